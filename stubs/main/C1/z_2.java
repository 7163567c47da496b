// Stand-in for the Wear tiles library's viewer update requester (R8 name C1.z_2): it broadcasts the
// tile-update request to this app's package, where a tile viewer listens.
package C1;

import android.content.Context;
import android.content.Intent;

public final class z_2 implements v_2 {
    public static final String ACTION_REQUEST_TILE_UPDATE = "androidx.wear.tiles.action.REQUEST_TILE_UPDATE";
    private final Context context;

    public z_2(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
        Intent intent = new Intent(ACTION_REQUEST_TILE_UPDATE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
