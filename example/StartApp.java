// The README's start example: launches the manifest's launcher activity under Robolectric, plays
// the Dart side for a moment on a few channels and prints the answers.
// Run with: mvn -q test -Dtest=StartApp
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.selrarix.app.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Builds a Result that prints each of the three outcomes under the given label, so every
     * answer in the run shows up; a success prints the label, an arrow and the value.
     */
    static MethodChannel.Result print(String what) {
        return new MethodChannel.Result() {
            public void success(Object result) { System.out.println("  " + what + " -> " + result); }

            public void error(String code, String message, Object details) {
                System.out.println("  " + what + " -> error " + code + ": " + message);
            }

            public void notImplemented() { System.out.println("  " + what + " -> not implemented"); }
        };
    }

    @Test
    public void start() {
        // Restricted to the app's own package, so resolveActivity can only return this app's
        // launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when no activity matches; the print then shows "?" instead of
        // throwing.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        System.out.println("launcher entry: " + (launcher == null ? "?" : launcher.activityInfo.name));
        // setup() runs create, start, post-create, resume and visible, so the engine and its
        // channels exist before the executor is read below.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        BinaryMessenger messenger = app.get().getFlutterEngine().getDartExecutor();
        // Lists the channel names registered once setup has run.
        System.out.println("channels: " + messenger.channels.keySet());

        // Dart's side: print every call the app makes.
        messenger.dart = (channel, call, result) -> {
            System.out.println("  app pushed " + channel + " " + call.method + " " + call.arguments);
            // Every call the app pushes gets a null success, so none of them is left unanswered.
            result.success(null);
        };
        messenger.callApp("selrarix/device", "isWatch", null, print("device.isWatch"));
        messenger.callApp("selrarix/device", "maxRefresh", null, print("device.maxRefresh"));
        messenger.callApp("selrarix/icon", "current", null, print("icon.current"));
        messenger.callApp("selrarix/icon", "set", Map.of("name", "night"), print("icon.set night"));
        // Asked again after "set", so the two icon.current lines show whatever changed.
        messenger.callApp("selrarix/icon", "current", null, print("icon.current"));
        messenger.callApp("selrarix/graphics", "state", null, print("graphics.state"));
        messenger.callApp("selrarix/open", "take", null, print("open.take"));

        System.out.println("a new intent with a route:");
        // The activity already exists, so the route arrives through onNewIntent rather than a
        // fresh create; anything the app pushes in response is printed by the handler above.
        app.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("selrarix_open", "workout/today"));
        System.out.println("a shared text:");
        app.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "3x10 squats"));
        // Runs the rest of the lifecycle, so the activity ends up destroyed before the test
        // returns.
        app.pause().stop().destroy();
    }
}
