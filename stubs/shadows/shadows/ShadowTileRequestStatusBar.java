// Stand-in for the status bar's "add tile" prompt (System UI, a host this machine lacks): a
// test-scoped shadow of StatusBarManager that keeps the request until the test answers it with
// the code the user's choice gives.
package shadows;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.graphics.drawable.Icon;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowStatusBarManager;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

@Implements(StatusBarManager.class)
public class ShadowTileRequestStatusBar extends ShadowStatusBarManager {
    public static ComponentName requestedTile;
    public static CharSequence requestedLabel;
    private static Executor replyExecutor;
    private static Consumer<Integer> replyCallback;

    @Implementation(minSdk = 33)
    protected void requestAddTileService(ComponentName tileServiceComponentName, CharSequence tileLabel,
            Icon icon, Executor resultExecutor, Consumer<Integer> resultCallback) {
        requestedTile = tileServiceComponentName;
        requestedLabel = tileLabel;
        replyExecutor = resultExecutor;
        replyCallback = resultCallback;
    }

    /** Answers the pending request, on its executor, with a TILE_ADD_REQUEST_RESULT_* code. */
    public static void reply(int code) {
        Consumer<Integer> callback = replyCallback;
        replyCallback = null;
        replyExecutor.execute(() -> callback.accept(code));
    }

    @Resetter
    public static void reset() {
        ShadowStatusBarManager.reset();
        requestedTile = null;
        requestedLabel = null;
        replyExecutor = null;
        replyCallback = null;
    }
}
