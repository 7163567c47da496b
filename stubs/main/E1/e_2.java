// Stand-in for the wear complications library's MonochromaticImage (R8 name E1.e_2): holds the icon.
package E1;

import android.graphics.drawable.Icon;

public final class e_2 {
  public final Icon a;

  public e_2(Icon image) {
    this.a = image;
  }
}
