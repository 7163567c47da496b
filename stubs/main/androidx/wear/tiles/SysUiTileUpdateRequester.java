// Stand-in for the Wear tiles library's system-UI update requester: it asks the system
// UI's tile-updater service over a binder protocol that is not rebuilt here. This machine has no such
// service, so a request ends at looking it up.
package androidx.wear.tiles;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class SysUiTileUpdateRequester implements TileUpdateRequester {
    public static final String ACTION_BIND_UPDATE_REQUESTER = "androidx.wear.tiles.action.BIND_UPDATE_REQUESTER";
    private final Context context;

    public SysUiTileUpdateRequester(Context context) {
        this.context = context;
    }

    @Override
    public void requestUpdate() {
        Intent intent = new Intent(ACTION_BIND_UPDATE_REQUESTER);
        // A found service is neither bound nor asked here; the library binds it and sends the
        // request.
        if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
            Log.w("SysUiTileUpdater", "No tile updater service on this device; update not requested.");
        }
    }
}
