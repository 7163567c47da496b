// Stand-in for the wear complications library's RangedValueComplicationData (R8 name E1.h_2),
// app type 6, wire type 5, range 0..max.
package E1;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationData;

public final class h_2 extends a_2 {
  public final float value;
  public final float max;
  public final e_2 image;
  public final g_2 text;
  public final g_2 title;
  public final PendingIntent tapAction;

  public h_2(float value, float max, e_2 image, g_2 text, g_2 title, PendingIntent tapAction) {
    super(6);
    this.value = value;
    this.max = max;
    this.image = image;
    this.text = text;
    this.title = title;
    this.tapAction = tapAction;
  }

  @Override
  public void c() {
    if (value < 0f || value > max) {
      throw new IllegalArgumentException(
          "value " + value + " must be between min 0.0 and max " + max);
    }
  }

  @Override
  public Parcelable a() {
    Bundle fields = new Bundle();
    fields.putFloat(ComplicationData.VALUE, value);
    fields.putFloat(ComplicationData.MIN_VALUE, 0f);
    fields.putFloat(ComplicationData.MAX_VALUE, max);
    fields.putParcelable(ComplicationData.SHORT_TEXT, text.a);
    putCommon(fields, image, title, tapAction);
    return new ComplicationData(5, fields);
  }
}
