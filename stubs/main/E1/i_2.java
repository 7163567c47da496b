// Stand-in for the wear complications library's ShortTextComplicationData (R8 name E1.i_2),
// app type 4, wire type 3.
package E1;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.wearable.complications.ComplicationData;

public final class i_2 extends a_2 {
  public final g_2 text;
  public final e_2 image;
  public final g_2 title;
  public final PendingIntent tapAction;

  public i_2(g_2 text, e_2 image, g_2 title, PendingIntent tapAction) {
    super(4);
    this.text = text;
    this.image = image;
    this.title = title;
    this.tapAction = tapAction;
  }

  @Override
  public Parcelable a() {
    Bundle fields = new Bundle();
    fields.putParcelable(ComplicationData.SHORT_TEXT, text.a);
    putCommon(fields, image, title, tapAction);
    return new ComplicationData(3, fields);
  }
}
