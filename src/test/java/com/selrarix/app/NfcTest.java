/*
 * Exercises the selrarix/nfc channel against Robolectric's NFC adapter and the project's tag
 * shadows. It covers reporting adapter state, arming a tag write in reader mode, the outcome names
 * sent back to Dart, cancelling, and toggling the NfcToday component whose launch opens the today
 * route. Each MemoryTag records what reached it in its message and writes fields. Outcomes Dart
 * receives through the written method are collected in written. NfcTagWriter keeps static state,
 * so start clears writing before each test.
 */
package com.selrarix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import app.channel.NfcTagWriter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shadows.MemoryTag;
import shadows.ShadowNdef;
import shadows.ShadowNdefFormatable;
import shadows.ShadowTagTechnology;

/**
 * Registers the tag shadows so the tag technology calls made during a tap can run under
 * Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTagTechnology.class, ShadowNdef.class, ShadowNdefFormatable.class})
public class NfcTest {
    private static final NdefMessage TODAY =
            new NdefMessage(new NdefRecord[]{NdefRecord.createUri(Uri.parse("selrarix://today"))});
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowNfcAdapter adapter;
    private final List<Object> written = new ArrayList<>();

    @Before
    public void start() {
        NfcTagWriter.writing = false;
        // Set before the activity is built, so NFC hardware is reported as present when the app
        // and the test look up the default adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity));
        adapter.setEnabled(true);
        // Only written calls on the nfc channel are kept. Their argument is the outcome string.
        activity.getFlutterEngine().getDartExecutor().dart = (channel, call, result) -> {
            if (channel.equals("selrarix/nfc") && call.method.equals("written")) {
                written.add(call.arguments);
            }
        };
    }

    // Takes the target activity because the listen test also queries a second, freshly launched
    // activity.
    private Object call(MainActivity target, String channel, String method, Object args) {
        Object[] answer = {"unanswered"};
        BinaryMessenger messenger = target.getFlutterEngine().getDartExecutor();
        messenger.callApp(channel, method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void error(String code, String message, Object details) { answer[0] = "error " + code; }
            public void notImplemented() { answer[0] = "notImplemented"; }
        });
        return answer[0];
    }

    private Object nfc(String method, Object args) {
        return call(activity, "selrarix/nfc", method, args);
    }

    /** Holds the tag to the phone and lets the main thread deliver the outcome. */
    private void tap(MemoryTag tag) {
        adapter.dispatchTagDiscovered(tag.tag);
        // Outcomes are delivered on the main thread, so written stays empty until the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stateReportsAdapter() {
        // With hardware present, available stays true while enabled follows the adapter. Once the
        // adapter is disabled, write refuses by answering false.
        assertEquals(Map.of("available", true, "enabled", true), nfc("state", null));
        adapter.setEnabled(false);
        assertEquals(Map.of("available", true, "enabled", false), nfc("state", null));
        assertEquals(false, nfc("write", null));
    }

    @Test
    public void writeArmsReaderModeAndWritesTheTodayTag() {
        // write answers true and turns on reader mode. The pause and resume below show reader mode
        // dropped and restored along with the activity.
        assertEquals(true, nfc("write", null));
        assertTrue(adapter.isInReaderMode());
        // Reader mode follows the activity while armed.
        controller.pause();
        assertFalse(adapter.isInReaderMode());
        controller.resume();
        assertTrue(adapter.isInReaderMode());

        // A writable tag with capacity 64 and no message succeeds. The outcome is "ok", the tag
        // holds TODAY, and both the writing flag and reader mode are off again.
        MemoryTag tag = MemoryTag.ndef(null, true, 64);
        tap(tag);
        assertEquals(List.of("ok"), written);
        assertArrayEquals(TODAY.toByteArray(), tag.message.toByteArray());
        assertFalse(NfcTagWriter.writing);
        assertFalse(adapter.isInReaderMode());
    }

    @Test
    public void tagOutcomes() {
        // A read-only tag reports "locked" and a tag with capacity 8 reports "small". Neither ends
        // the session, so writing stays true.
        nfc("write", null);
        tap(MemoryTag.ndef(null, false, 64));
        tap(MemoryTag.ndef(null, true, 8));
        assertEquals(List.of("locked", "small"), written);
        assertTrue(NfcTagWriter.writing);

        // A tag that already holds TODAY counts as "ok", even though it is read-only, and is never
        // written (writes stays 0). That "ok" ends the session, so write is armed again before the
        // blank tag, which then receives TODAY.
        MemoryTag holding = MemoryTag.ndef(TODAY, false, 64);
        tap(holding);
        assertEquals(0, holding.writes);
        MemoryTag blank = MemoryTag.blank(64);
        nfc("write", null);
        tap(blank);
        assertEquals(List.of("locked", "small", "ok", "ok"), written);
        assertArrayEquals(TODAY.toByteArray(), blank.message.toByteArray());
    }

    @Test
    public void cancelDisarms() {
        nfc("write", null);
        // cancel answers null and clears both the flag and reader mode. A callback built directly,
        // since reader mode is off, must then neither report an outcome nor write the tag.
        assertNull(nfc("cancel", null));
        assertFalse(NfcTagWriter.writing);
        assertFalse(adapter.isInReaderMode());
        MemoryTag tag = MemoryTag.ndef(null, true, 64);
        new app.channel.NfcTagCallback(NfcTagWriter.instance, activity).onTagDiscovered(tag.tag);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(written.isEmpty());
        assertNull(tag.message);
    }

    @Test
    public void listenTogglesTheTagAliasWhoseLaunchOpensToday() {
        ComponentName alias = new ComponentName(activity, "com.selrarix.app.NfcToday");
        PackageManager pm = activity.getPackageManager();
        nfc("listen", Map.of("on", true));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias));

        Intent fromTag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("selrarix://today"));
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, fromTag).setup().get();
        assertEquals("nfc/today", call(launched, "selrarix/open", "take", null));

        nfc("listen", Map.of("on", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias));
    }
}
