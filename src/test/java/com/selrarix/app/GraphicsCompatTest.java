/*
 * Checks the graphics channel and the application-level launch watchdog that together put the
 * Flutter engine into a compatibility mode, stored in the selrarix_graphics preferences. state
 * reports whether compat is on and whether the stored GPU renderer name was detected as a problem.
 * set stores the mode and restarts the app. Process starts that follow an activity that never
 * reported ready add strikes, until a later start passes --enable-impeller=false to the Flutter
 * loader. Fields are initialised per test instance, so every test works with its own activity.
 */
package com.selrarix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GraphicsCompatTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE);

    /**
     * Synchronous answers only. An error leaves "unanswered", because only success and
     * notImplemented write out.
     */
    private Object call(String method, Object args) {
        Object[] out = {"unanswered"};
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/graphics", method, args, new MethodChannel.Result() {
            public void success(Object r) { out[0] = r; }
            public void error(String c, String m, Object d) {}
            public void notImplemented() { out[0] = "notImplemented"; }
        });
        return out[0];
    }

    @Test
    public void stateDetectsBlocklistedRenderer() {
        // A blocklisted renderer alone turns compat on and marks it as detected.
        prefs.edit().putString("gpu", "PowerVR SGX 544MP").commit();
        assertEquals(Map.of("compat", true, "detected", true), call("state", null));
        prefs.edit().putString("gpu", "Adreno (TM) 640").commit();
        // Any other renderer leaves both flags false.
        assertEquals(Map.of("compat", false, "detected", false), call("state", null));
        prefs.edit().putString("mode", "compat").commit();
        // An explicit "compat" mode turns compat on without a detection.
        assertEquals(Map.of("compat", true, "detected", false), call("state", null));
    }

    @Test
    public void setStoresModeAndRestarts() {
        assertNull(call("set", Map.of("compat", true)));
        // Idling 200 ms of looper time lets the delayed restart run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals("compat", prefs.getString("mode", null));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The restart relaunches MainActivity in a new task and kills the current process.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void twoLaunchesNeverReadyTurnOnCompatAndReadyResetsStrikes() {
        SelraRixApplication application = (SelraRixApplication) RuntimeEnvironment.getApplication();
        FlutterLoader loader = FlutterInjector.instance().flutterLoader();
        prefs.edit().putString("gpu", "Adreno (TM) 640").commit();
        // Cleared so that only arguments set during this test are seen.
        loader.arguments = null;
        // This test's activity was the first unready launch; the next process start judges it.
        application.onCreate();
        assertNull(loader.arguments);
        // Process starts with no activity (widgets, tiles, notification buttons) are no launches.
        application.onCreate();
        // Two starts with no activity in between leave strikes at 1 and stuck false.
        application.onCreate();
        assertEquals(1, prefs.getInt("strikes", -1));
        assertFalse(prefs.getBoolean("stuck", false));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second unready activity followed by a start reaches two strikes. That sets stuck and
        // disables Impeller through the loader arguments.
        application.onCreate();
        assertTrue(prefs.getBoolean("stuck", false));
        assertArrayEquals(new String[]{"--enable-impeller=false"}, loader.arguments);

        // Returns to a single strike, so the ready call below can be seen resetting it.
        prefs.edit().putBoolean("stuck", false).putInt("strikes", 1).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // ready records "reached"; the next process start then clears the strikes to 0.
        call("ready", null);
        assertTrue(prefs.getBoolean("reached", false));
        application.onCreate();
        assertEquals(0, prefs.getInt("strikes", -1));
    }
}
