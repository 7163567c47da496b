/*
 * Calls the app's small device channels (icon, gallery, screen, device, buzz and sounds) from the
 * Dart side of a Robolectric MainActivity. It checks the Android state they change: component
 * enabled settings, MediaStore rows, window attributes, the vibrator shadow and started
 * activities. The shared call helper returns only what a channel answers synchronously and leaves
 * "unanswered" otherwise. For that reason the pickSound test keeps its own Result and waits for
 * the activity result that completes it.
 */
package com.selrarix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.WindowManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import state.RingtoneHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceChannelsTest {
    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
    }

    /**
     * There is no looper idling here, so only synchronous answers are seen. Errors come back as
     * "error <code>".
     */
    private Object call(String channel, String method, Object args) {
        Object[] out = {"unanswered"};
        messenger.callApp("selrarix/" + channel, method, args, new MethodChannel.Result() {
            public void success(Object r) { out[0] = r; }
            public void error(String c, String m, Object d) { out[0] = "error " + c; }
            public void notImplemented() { out[0] = "notImplemented"; }
        });
        return out[0];
    }

    @Test
    public void iconSwitchesAliasAndRefusesUnknownName() {
        assertEquals("default", call("icon", "current", null));
        // Switching to "night" disables the IconDefault alias component, which is how the current
        // icon is changed.
        assertEquals(true, call("icon", "set", Map.of("name", "night")));
        assertEquals("night", call("icon", "current", null));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new android.content.ComponentName(activity, "com.selrarix.app.IconDefault")));
        // An unknown icon name answers false and leaves the current alias as it was.
        assertEquals(false, call("icon", "set", Map.of("name", "neon")));
        assertEquals("night", call("icon", "current", null));
    }

    @Test
    public void savePngWritesAPublishedPictureAndNeedsBytes() throws Exception {
        // Without bytes, savePng answers the channel error "no-bytes" instead of writing anything.
        assertEquals("error no-bytes", call("gallery", "savePng", Map.of("name", "a.png")));
        assertEquals(true, call("gallery", "savePng", Map.of("bytes", new byte[]{1, 2}, "name", "a.png")));
        try (Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "relative_path", "is_pending"}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            // The picture lands in a Pictures subfolder. is_pending 0 means it was published
            // rather than left pending.
            assertEquals("Pictures/SelraRix", saved.getString(1));
            assertEquals(0, saved.getInt(2));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0));
            // The stored content is exactly the bytes that were passed in.
            assertArrayEquals(new byte[]{1, 2}, activity.getContentResolver().openInputStream(uri).readAllBytes());
        }
    }

    @Test
    public void screenFlagsAndBrightness() {
        call("screen", "keepOn", Map.of("on", true));
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        call("screen", "dim", Map.of("on", true));
        // Dimming overrides the window brightness with 0.02.
        assertEquals(0.02f, activity.getWindow().getAttributes().screenBrightness, 0f);
        call("screen", "bright", Map.of("on", false));
        // Turning bright off restores -1, the window's "no override" value, so the system
        // brightness applies again.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        // Unknown screen methods answer notImplemented.
        assertEquals("notImplemented", call("screen", "glow", null));
    }

    @Test
    public void deviceFacts() {
        assertEquals(false, call("device", "isWatch", null));
        // isWatch follows the package manager's FEATURE_WATCH flag.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals(true, call("device", "isWatch", null));
        // openApp answers false for a package that is not installed.
        assertEquals(false, call("device", "openApp", Map.of("package", "no.such.app")));
        assertEquals(false, call("device", "headphones", null));
        // maxRefresh reports the display's refresh rate as a double.
        assertEquals(60.0, call("device", "maxRefresh", null));
    }

    @Test
    public void pickSoundAnswersPickedUriOrNullWhenCancelled() {
        Object[] out = {"unanswered"};
        // One Result is kept for both picks, so out holds whichever answer came last.
        MethodChannel.Result keep = new MethodChannel.Result() {
            public void success(Object r) { out[0] = r; }
            public void error(String c, String m, Object d) {}
            public void notImplemented() {}
        };
        messenger.callApp("selrarix/device", "pickSound", Map.of(), keep);
        ShadowActivity shadow = shadowOf(activity);
        // The pick starts the ringtone picker for a result and answers only once that result is
        // delivered.
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", tone));
        // A picked tone answers a map holding the URI as a string.
        assertEquals(tone.toString(), ((Map<?, ?>) out[0]).get("uri"));
        messenger.callApp("selrarix/device", "pickSound", Map.of(), keep);
        shadow.receiveResult(shadow.peekNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick answers null.
        assertNull(out[0]);
    }

    @Test
    public void buzzPlaysTheFixedWaveform() {
        // buzz answers null and starts a one-shot waveform.
        assertEquals(null, call("buzz", "buzz", null));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates off and on durations in milliseconds, starting with no delay;
        // repeat -1 means it plays once.
        assertArrayEquals(new long[]{0, 350, 180, 350, 180, 600}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    /**
     * Inserts a notification sound row with the given title and returns its content URI as a
     * string.
     */
    private String sound(String title) {
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("is_notification", 1);
        return activity.getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, row).toString();
    }

    @Test
    public void soundsListFirstOfEachTitleAndPreviewAlwaysAnswers() {
        String chime = sound("chime"), bell = sound("Bell");
        // A second "Bell" row is added, and only the first Bell's URI may be listed.
        sound("Bell");
        // Each title appears once, mapped to its first row, with Bell listed before chime.
        assertEquals(List.of(Map.of("title", "Bell", "uri", bell), Map.of("title", "chime", "uri", chime)),
                call("sounds", "list", null));
        // play answers true even for a URI that is not a sound.
        assertEquals(true, call("sounds", "play", Map.of("uri", "not a sound")));
        assertEquals(true, call("sounds", "stop", null));
        // stop clears the shared ringtone reference.
        assertNull(RingtoneHolder.ringtone);
    }
}
