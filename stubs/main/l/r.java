// Stand-in (library fragment, see README): a font-callback owner (R8 name l.r) with the handler its typeface task is posted on.
package l;

import android.os.Handler;

public class r {
  public Handler a;
}
