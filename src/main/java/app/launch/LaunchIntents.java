/*
 * Builds the PendingIntent that a widget tap uses to open MainActivity.
 */
package app.launch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.selrarix.app.MainActivity;

/**
 * Tap intents of the home-screen widgets.
 */
public final class LaunchIntents {
    private LaunchIntents() {
    }

    /** An immutable PendingIntent that opens MainActivity; each widget type passes its own request code. */
    public static PendingIntent pendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        // Equal intents are told apart only by request code, so widgets sharing a code would share
        // one PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one instead of failing.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
