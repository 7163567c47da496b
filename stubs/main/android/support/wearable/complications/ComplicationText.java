// Stand-in for the wearable support library's ComplicationText (wire text of a complication):
// plain text only, parcelled as a Bundle holding "surrounding_string".
package android.support.wearable.complications;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only a plain surrounding string, unlike the wearable support library's ComplicationText,
 * which also parcels time-dependent difference and format fields.
 */
public final class ComplicationText implements Parcelable {
  public final CharSequence surroundingString;

  private ComplicationText(CharSequence surroundingString) {
    this.surroundingString = surroundingString;
  }

  public static ComplicationText plainText(CharSequence text) {
    return new ComplicationText(text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Bundle fields = new Bundle();
    fields.putCharSequence("surrounding_string", surroundingString);
    out.writeBundle(fields);
  }

  public static final Creator<ComplicationText> CREATOR =
      new Creator<ComplicationText>() {
        @Override
        public ComplicationText createFromParcel(Parcel in) {
          Bundle fields = in.readBundle(ComplicationText.class.getClassLoader());
          return new ComplicationText(fields.getCharSequence("surrounding_string"));
        }

        @Override
        public ComplicationText[] newArray(int size) {
          return new ComplicationText[size];
        }
      };
}
