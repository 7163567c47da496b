// Stand-in for the wear complications library's ShortTextComplicationData,
// app type 4, wire type 3.
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

public final class ShortTextComplicationData extends ComplicationData {
  public final PlainComplicationText text;
  public final MonochromaticImage image;
  public final PlainComplicationText title;
  public final PendingIntent tapAction;

  public ShortTextComplicationData(PlainComplicationText text, MonochromaticImage image,
      PlainComplicationText title, PendingIntent tapAction) {
    super(ComplicationType.SHORT_TEXT);
    this.text = text;
    this.image = image;
    this.title = title;
    this.tapAction = tapAction;
  }

  @Override
  public Parcelable asWireComplicationData() {
    Bundle fields = new Bundle();
    fields.putParcelable(android.support.wearable.complications.ComplicationData.SHORT_TEXT, text.text);
    // putCommon reads image and title, so both are required here; the library's
    // ShortTextComplicationData allows them to be null.
    putCommon(fields, image, title, tapAction);
    return new android.support.wearable.complications.ComplicationData(3, fields);
  }
}
