// Stand-in (library fragment, see README): the media library's Log (R8 name Z.a_2): s writes a warning.
package Z;

import android.util.Log;

public final class a_2 {
  private a_2() {
  }

  public static void s(String tag, String message) {
    Log.w(tag, message);
  }
}
