// Stand-in for the wearable support library's ComplicationData, the wire form the androidx complication data types
// hand to the watch face: the wire type int, then a Bundle of the fields.
package android.support.wearable.complications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComplicationData implements Parcelable {
  public static final String SHORT_TEXT = "SHORT_TEXT";
  public static final String SHORT_TITLE = "SHORT_TITLE";
  public static final String ICON = "ICON";
  public static final String TAP_ACTION = "TAP_ACTION";
  public static final String VALUE = "VALUE";
  public static final String MIN_VALUE = "MIN_VALUE";
  public static final String MAX_VALUE = "MAX_VALUE";

  public final int type;
  public final Bundle fields;

  /**
   * Takes any type and fields unchecked, where the library's builder checks that each field the
   * type requires is set.
   */
  public ComplicationData(int type, Bundle fields) {
    this.type = type;
    this.fields = fields;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(type);
    out.writeBundle(fields);
  }

  public static final Creator<ComplicationData> CREATOR =
      new Creator<ComplicationData>() {
        @Override
        public ComplicationData createFromParcel(Parcel in) {
          int type = in.readInt();
          return new ComplicationData(type, in.readBundle(ComplicationData.class.getClassLoader()));
        }

        @Override
        public ComplicationData[] newArray(int size) {
          return new ComplicationData[size];
        }
      };
}
