// Stand-in for the Wear tiles library's TileService. The watch's tile host binds it
// and asks for tiles over a binder protocol that is not rebuilt here: whoever plays the host (the
// README's example, a test) calls onTileRequest and reads the tile from the returned future.
package androidx.wear.tiles;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import builders.TileRequest;
import futures.WrappedFuture;

public abstract class TileService extends Service {
    public abstract WrappedFuture onTileRequest(TileRequest request);

    @Override
    public IBinder onBind(Intent intent) {
        // No host can bind this stub; the library's returns its tile binder.
        return null;
    }
}
