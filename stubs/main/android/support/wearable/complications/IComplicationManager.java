// Stand-in for the wearable support library's IComplicationManager, the watch face's manager that
// RemoteComplicationSender transacts on: Stub.asInterface wraps the manager binder the watch face
// hands over.
package android.support.wearable.complications;

import android.os.IBinder;
import android.os.IInterface;

public interface IComplicationManager extends IInterface {
  final class Stub {
    private Stub() {
    }

    public static IComplicationManager asInterface(IBinder remote) {
      // Null binders get a wrapper; AIDL's asInterface returns null.
      return () -> remote;
    }
  }
}
