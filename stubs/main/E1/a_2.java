// Stand-in for the wear complications library's ComplicationData (R8 name E1.a_2): the base of the
// complication data types GymComplicationService builds.
package E1;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationData;

public abstract class a_2 {
  /** The app-side type number (ComplicationType ordinal + 1, see E1.b_2). */
  public final int a;

  protected a_2(int type) {
    this.a = type;
  }

  /** The wire form sent to the watch face; never null. */
  public abstract Parcelable a();

  /** Checks the data before it is sent; the base type has nothing to check. */
  public void c() {
  }

  /** Puts the icon, title and tap action the text types carry into their wire fields. */
  protected static void putCommon(Bundle fields, e_2 image, g_2 title, PendingIntent tapAction) {
    fields.putParcelable(ComplicationData.ICON, image.a);
    fields.putParcelable(ComplicationData.SHORT_TITLE, title.a);
    fields.putParcelable(ComplicationData.TAP_ACTION, tapAction);
  }
}
