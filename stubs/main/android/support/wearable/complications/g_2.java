// Stand-in for the wearable support library's IComplicationManager proxy (R8 name g_2): holds the
// watch face's manager binder that RemoteComplicationSender transacts on.
package android.support.wearable.complications;

import android.os.IBinder;

public final class g_2 {
  public final IBinder c;

  public g_2(IBinder remote) {
    this.c = remote;
  }
}
