// Stand-in for the Wear tiles library's viewer update requester: it broadcasts the
// tile-update request to this app's package, where a tile viewer listens.
package androidx.wear.tiles;

import android.content.Context;
import android.content.Intent;

public final class ViewerTileUpdateRequester implements TileUpdateRequester {
    public static final String ACTION_REQUEST_TILE_UPDATE = "androidx.wear.tiles.action.REQUEST_TILE_UPDATE";
    private final Context context;

    public ViewerTileUpdateRequester(Context context) {
        this.context = context;
    }

    @Override
    public void requestUpdate() {
        Intent intent = new Intent(ACTION_REQUEST_TILE_UPDATE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
