// Stand-in for the wear complications library's RangedValueComplicationData,
// app type 6, wire type 5, range 0..max.
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

public final class RangedValueComplicationData extends ComplicationData {
  public final float value;
  public final float max;
  public final MonochromaticImage image;
  public final PlainComplicationText text;
  public final PlainComplicationText title;
  public final PendingIntent tapAction;

  public RangedValueComplicationData(float value, float max, MonochromaticImage image,
      PlainComplicationText text, PlainComplicationText title, PendingIntent tapAction) {
    super(ComplicationType.RANGED_VALUE);
    this.value = value;
    this.max = max;
    this.image = image;
    this.text = text;
    this.title = title;
    this.tapAction = tapAction;
  }

  @Override
  public void validate() {
    if (value < 0f || value > max) {
      throw new IllegalArgumentException(
          "value " + value + " must be between min 0.0 and max " + max);
    }
  }

  @Override
  public Parcelable asWireComplicationData() {
    Bundle fields = new Bundle();
    fields.putFloat(android.support.wearable.complications.ComplicationData.VALUE, value);
    // Min is always 0 here; the library's builder takes a min alongside value and max.
    fields.putFloat(android.support.wearable.complications.ComplicationData.MIN_VALUE, 0f);
    fields.putFloat(android.support.wearable.complications.ComplicationData.MAX_VALUE, max);
    fields.putParcelable(android.support.wearable.complications.ComplicationData.SHORT_TEXT, text.text);
    putCommon(fields, image, title, tapAction);
    return new android.support.wearable.complications.ComplicationData(5, fields);
  }
}
