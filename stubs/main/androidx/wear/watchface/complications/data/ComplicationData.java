// Stand-in for the wear complications library's ComplicationData: the base of the
// complication data types GymComplicationService builds.
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ComplicationData {
  /** The app-side type number (ComplicationType ordinal + 1, see ComplicationType). */
  public final int type;

  protected ComplicationData(int type) {
    this.type = type;
  }

  /** The wire form sent to the watch face; never null. */
  public abstract Parcelable asWireComplicationData();

  /** Checks the data before it is sent; the base type has nothing to check. */
  public void validate() {
  }

  /** Puts the icon, title and tap action the text types carry into their wire fields. */
  protected static void putCommon(Bundle fields, MonochromaticImage image, PlainComplicationText title,
      PendingIntent tapAction) {
    fields.putParcelable(android.support.wearable.complications.ComplicationData.ICON, image.image);
    fields.putParcelable(android.support.wearable.complications.ComplicationData.SHORT_TITLE, title.text);
    fields.putParcelable(android.support.wearable.complications.ComplicationData.TAP_ACTION, tapAction);
  }
}
