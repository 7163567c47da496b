// Stand-in for the wear complications library's PlainComplicationText (R8 name E1.g_2): holds the
// wire ComplicationText.
package E1;

import android.support.wearable.complications.ComplicationText;

public final class g_2 {
  public final ComplicationText a;

  public g_2(ComplicationText text) {
    this.a = text;
  }
}
