/*
 * Checks what MainActivity sets up at launch and how it handles launch and new intents. It covers
 * the method channels it registers, the outgoing channels it and the plugin classes hold, routes
 * and shared text offered once through take, and wheel scrolling forwarded to Dart. Each test
 * builds its own activity through start, which records every call the app makes to Dart as
 * "channel method arguments" in pushed.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.channel.BluetoothBridge;
import app.channel.HealthConnectPlugin;
import app.channel.LiveChannel;
import app.channel.NfcTagWriter;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ActivityController<MainActivity> app;
    private BinaryMessenger messenger;
    private final List<String> pushed = new ArrayList<>();

    private void start(Intent launch) {
        app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        messenger = app.get().getFlutterEngine().getDartExecutor();
        // Replaces the Dart side with a recorder, so pushes can be compared as plain strings.
        messenger.dart = (channel, call, result) -> pushed.add(channel + " " + call.method + " " + call.arguments);
    }

    private Object take(String channel) {
        Object[] out = {"unanswered"};
        messenger.callApp(channel, "take", null, new MethodChannel.Result() {
            public void success(Object r) { out[0] = r; }
            public void error(String c, String m, Object d) { out[0] = "error " + c; }
            public void notImplemented() { out[0] = "notImplemented"; }
        });
        return out[0];
    }

    @Test
    public void startRegistersEveryChannelAndTheOutgoingFields() {
        start(null);
        // The list is compared against the key order of messenger.channels, not as a set.
        // selrarix/scroll is absent from it because the activity only sends on that channel.
        assertEquals(List.of("selrarix/icon", "selrarix/backup", "selrarix/health", "selrarix/incoming",
                "selrarix/gallery", "selrarix/screen", "selrarix/open", "selrarix/live", "selrarix/device",
                "selrarix/graphics", "selrarix/buzz", "selrarix/nfc", "selrarix/qs", "selrarix/sounds",
                "selrarix/bluetooth", "selrarix/wear", "selrarix/speech"), new ArrayList<>(messenger.channels.keySet()));
        MainActivity a = app.get();
        assertEquals("selrarix/scroll", a.scrollChannel.name);
        assertEquals("selrarix/incoming", a.incomingChannel.name);
        assertEquals("selrarix/open", a.openChannel.name);
        assertEquals("selrarix/health", HealthConnectPlugin.channel.name);
        assertEquals("selrarix/nfc", NfcTagWriter.channel.name);
        assertEquals("selrarix/bluetooth", BluetoothBridge.sender.name);
        assertEquals("selrarix/live", LiveChannel.channel.name);
    }

    @Test
    public void openRouteIsTakenOnceAndPushedFromNfcTag() {
        start(new Intent(Intent.ACTION_MAIN).putExtra("selrarix_open", "diary"));
        assertEquals("diary", take("selrarix/open"));
        assertNull(take("selrarix/open"));
        app.newIntent(new Intent("android.nfc.action.NDEF_DISCOVERED", Uri.parse("selrarix://today")));
        app.newIntent(new Intent("android.nfc.action.NDEF_DISCOVERED", Uri.parse("selrarix://other")));
        assertEquals(List.of("selrarix/open open nfc/today"), pushed);
    }

    @Test
    public void sharedTextIsTakenOnceAndPushedOnNewIntent() {
        // Text shared at launch is taken once. Text shared by a new intent is pushed rather than
        // stored, and VIEW_PERMISSION_USAGE pushes usage with null arguments on the health
        // channel.
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "squats"));
        assertEquals("squats", take("selrarix/incoming"));
        assertNull(take("selrarix/incoming"));
        app.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "lunges"));
        app.newIntent(new Intent("android.intent.action.VIEW_PERMISSION_USAGE"));
        assertEquals(List.of("selrarix/incoming incoming lunges", "selrarix/health usage null"), pushed);
    }

    @Test
    public void wheelScrollIsPushedNegatedAndConsumed() {
        start(null);
        // Builds a one-pointer ACTION_SCROLL event from a rotary encoder with a scroll axis value
        // of 1.
        MotionEvent.PointerProperties props = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, 1f);
        MotionEvent wheel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{props},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
        assertTrue(app.get().dispatchGenericMotionEvent(wheel));
        // The event is consumed, and with an axis value of 1 the pushed value is -factor, widened
        // to double.
        float factor = ViewConfiguration.get(app.get()).getScaledVerticalScrollFactor();
        assertEquals(List.of("selrarix/scroll scroll " + (double) -factor), pushed);
        // The same event from a touchscreen is not consumed and pushes nothing more.
        wheel.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        assertFalse(app.get().dispatchGenericMotionEvent(wheel));
        assertEquals(1, pushed.size());
    }
}
