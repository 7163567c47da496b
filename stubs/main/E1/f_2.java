// Stand-in for the wear complications library's NoDataComplicationData (R8 name E1.f_2), app type
// as given (1, NO_DATA), wire type 10 with no fields.
package E1;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationData;

public final class f_2 extends a_2 {
  public final PendingIntent tapAction;
  public final j_2 validTimeRange;
  public final int persistencePolicy;
  public final int displayPolicy;

  public f_2(int type, PendingIntent tapAction, j_2 validTimeRange, int persistencePolicy,
      int displayPolicy) {
    super(type);
    this.tapAction = tapAction;
    this.validTimeRange = validTimeRange;
    this.persistencePolicy = persistencePolicy;
    this.displayPolicy = displayPolicy;
  }

  @Override
  public Parcelable a() {
    return new ComplicationData(10, new Bundle());
  }
}
