// Stand-in for the Wear tiles library's system-UI update requester (R8 name C1.h_2): it asks the system
// UI's tile-updater service over a binder protocol that is not rebuilt here. This machine has no such
// service, so a request ends at looking it up.
package C1;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class h_2 implements v_2 {
    public static final String ACTION_BIND_UPDATE_REQUESTER = "androidx.wear.tiles.action.BIND_UPDATE_REQUESTER";
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
        Intent intent = new Intent(ACTION_BIND_UPDATE_REQUESTER);
        if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
            Log.w("SysUiTileUpdater", "No tile updater service on this device; update not requested.");
        }
    }
}
