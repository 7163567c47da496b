/*
 * Holds the method channel that sends live-notification actions to Dart, and offers a way to start
 * MainActivity from a context that need not be an activity.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;

import com.selrarix.app.MainActivity;

import io.flutter.plugin.common.MethodChannel;

/**
 * The kind-7 channel that carries live-notification actions to Dart. MainActivity sets it when it
 * configures the engine.
 */
public final class LiveChannel {
    public static MethodChannel channel;

    /** With no engine running, starts MainActivity in a new task so the channel comes up. */
    public static void init(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // A non-activity context such as a receiver or service can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
