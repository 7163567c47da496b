// Stand-in for the wear complications library's NoDataComplicationData, app type
// as given (1, NO_DATA), wire type 10 with no fields.
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

public final class NoDataComplicationData extends ComplicationData {
  public final PendingIntent tapAction;
  public final TimeRange validTimeRange;
  public final int persistencePolicy;
  public final int displayPolicy;

  public NoDataComplicationData(int type, PendingIntent tapAction, TimeRange validTimeRange,
      int persistencePolicy, int displayPolicy) {
    // Keeps the caller's type; the library's no-data type is always NO_DATA.
    super(type);
    this.tapAction = tapAction;
    this.validTimeRange = validTimeRange;
    this.persistencePolicy = persistencePolicy;
    this.displayPolicy = displayPolicy;
  }

  @Override
  public Parcelable asWireComplicationData() {
    return new android.support.wearable.complications.ComplicationData(10, new Bundle());
  }
}
