// Stand-in for the wear complications library's MonochromaticImage: holds the icon.
package androidx.wear.watchface.complications.data;

import android.graphics.drawable.Icon;

public final class MonochromaticImage {
  public final Icon image;

  public MonochromaticImage(Icon image) {
    this.image = image;
  }
}
