// Stand-in for the wear complications library's PlainComplicationText: holds the
// wire ComplicationText.
package androidx.wear.watchface.complications.data;

import android.support.wearable.complications.ComplicationText;

public final class PlainComplicationText {
  public final ComplicationText text;

  public PlainComplicationText(ComplicationText text) {
    this.text = text;
  }
}
