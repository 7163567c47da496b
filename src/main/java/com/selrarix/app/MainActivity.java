/*
 * Hosts the Flutter UI and connects Android events to Dart over method channels.
 * configureFlutterEngine creates one channel per feature, each with a ChannelHandler that gets its
 * index, and keeps several of them in fields and in static fields of other classes so later
 * callbacks can reach Dart. An incoming intent is tried in order as an open route, then a health
 * usage request, then shared text, and is sent as an "open", "usage" or "incoming" call. Picker
 * and permission results go to Result callbacks held in fields, and each callback is cleared
 * before it is answered. Rotary scroll events and NFC reader mode are handled on the activity
 * directly.
 */
package com.selrarix.app;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

import io.flutter.plugin.common.MethodChannel;

import kotlin.io.ByteStreamsKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.util.Pair;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import state.FolderPickHolder;

import kotlin.text.StringsKt;

import app.channel.BluetoothBridge;
import app.channel.ChannelHandler;
import app.channel.HealthConnectPlugin;
import app.channel.LiveChannel;
import app.channel.NfcTagCallback;
import app.channel.NfcTagWriter;

public final class MainActivity extends FlutterActivity {
    /**
     * Outgoing-only channel for rotary scroll amounts. It stays null until configureFlutterEngine
     * runs, and until then dispatchGenericMotionEvent passes every event to super.
     */
    public MethodChannel scrollChannel;
    /**
     * Holds channels[3], "incoming"; onNewIntent sends shared text over it.
     */
    public MethodChannel incomingChannel;
    /**
     * Holds channels[6], "open"; onNewIntent sends routes from getOpenRoute over it.
     */
    public MethodChannel openChannel;
    /**
     * Pending reply for the ringtone picker. onActivityResult reads and clears it for request code
     * 7311.
     */
    public MethodChannel.Result ringtoneCallback;

    /** One channel per ChannelHandler kind, named "selrarix/<feature>"; scroll is outgoing only. */
    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // This engine start is judged at the next process start; the "ready" call sets "reached".
        getSharedPreferences("selrarix_graphics", MODE_PRIVATE).edit().putLong("launchAt", System.currentTimeMillis()).putBoolean("reached", false).commit();
        BinaryMessenger messenger = flutterEngine.getDartExecutor();
        // The array index is the kind passed to ChannelHandler, and the assignments below pick
        // channels by index: 2 "health", 3 "incoming", 6 "open", 7 "live", 11 "nfc", 14
        // "bluetooth". Inserting or reordering names shifts all of them.
        String[] features = {"icon", "backup", "health", "incoming", "gallery", "screen", "open", "live", "device",
                "graphics", "buzz", "nfc", "qs", "sounds", "bluetooth", "wear", "speech"};
        MethodChannel[] channels = new MethodChannel[features.length];
        for (int kind = 0; kind < features.length; kind++) {
            channels[kind] = new MethodChannel(messenger, "selrarix/" + features[kind]);
            // Each handler gets this activity and its index; for example "graphics" becomes kind
            // 9.
            channels[kind].setMethodCallHandler(new ChannelHandler(this, kind));
        }
        scrollChannel = new MethodChannel(messenger, "selrarix/scroll");
        incomingChannel = channels[3];
        openChannel = channels[6];
        // These static fields let other classes send to Dart. They hold the channels from the
        // latest configureFlutterEngine call.
        HealthConnectPlugin.channel = channels[2];
        NfcTagWriter.channel = channels[11];
        BluetoothBridge.sender = channels[14];
        LiveChannel.channel = channels[7];
    }

    public static String getOpenRoute(Intent intent) {
        // An NDEF intent with no data or another scheme or host falls through to the extra check.
        if ("android.nfc.action.NDEF_DISCOVERED".equals(intent != null ? intent.getAction() : null)) {
            Uri data = intent.getData();
            if (data != null && "selrarix".equals(data.getScheme()) && "today".equals(data.getHost())) {
                intent.setAction("android.intent.action.MAIN");
                intent.setData(null);
                return "nfc/today";
            }
        }
        if (intent != null) {
            String route = intent.getStringExtra("selrarix_open");
            if (route != null) {
                intent.removeExtra("selrarix_open");
                return route;
            }
        }
        return null;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        MethodChannel scroll;
        MotionEvent motionEvent = null;
        // Forward rotary (crown) scrolling to the scroll channel
        if ((scroll = scrollChannel) != null && event.getAction() == MotionEvent.ACTION_SCROLL && event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            // Uses the system's scroll factor on API 26 and later, otherwise a fixed 64. The axis
            // value is negated, so an axis value of 1.0 with factor 64 sends -64.0.
            float lines = Build.VERSION.SDK_INT >= 26 ? ViewConfiguration.get(this).getScaledVerticalScrollFactor() : 64.0f;
            scroll.invokeMethod("scroll", (double) (-event.getAxisValue(MotionEvent.AXIS_SCROLL) * lines), null);
            motionEvent = event;
        }
        // Returning true keeps a forwarded rotary event from also reaching super.
        if (motionEvent != null) {
            return true;
        }
        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * Reads the whole content at uri into memory and decodes it as UTF-8. It returns null when the
     * stream can't be opened, when the content is over 2,000,000 bytes, or when an Exception is
     * thrown. The size is checked only after everything has been read.
     */
    public final String readUriText(Uri uri) {
        try {
            InputStream stream = getContentResolver().openInputStream(uri);
            if (stream == null) {
                return null;
            }
            String text;
            try {
                // Starts at 8192 bytes, or at the available() estimate when that is larger.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                ByteStreamsKt.copyTo(stream, buffer, 8192);
                byte[] bytes = buffer.toByteArray();
                // A 2,000,001-byte file gives null; exactly 2,000,000 bytes is decoded.
                text = bytes.length > 2_000_000 ? null : new String(bytes, Charsets.UTF_8);
            } catch (Throwable e) {
                // closeFinally closes the stream while keeping e as the primary failure. An
                // Exception rethrown here is turned into null by the outer catch.
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes pngBytes as fileName under Pictures/SelraRix. Returns false if the gallery entry or folder
     * can't be created. Write errors are thrown.
     */
    public final boolean saveImageToGallery(String fileName, byte[] pngBytes) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/SelraRix");
            // An is_pending value of 1 keeps the entry hidden from other apps until the bytes are
            // written; it is cleared at the end.
            values.put("is_pending", 1);
            ContentResolver resolver = getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If the insert fails, false is returned and nothing is written.
            if (uri == null) {
                return false;
            }
            OutputStream output = resolver.openOutputStream(uri);
            if (output == null) {
                return false;
            }
            try {
                output.write(pngBytes);
            } catch (Throwable e) {
                CloseableKt.closeFinally(output, e);
                throw e;
            }
            output.close();
            values.clear();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
            return true;
        }

        // Before API 29 the file is written straight into the public Pictures/SelraRix directory.
        // If that directory is missing and can't be created, false is returned.
        File picturesDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "SelraRix");
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            return false;
        }

        File file = new File(picturesDir, fileName);
        // FileOutputStream truncates an existing file of the same name, so a repeat save
        // overwrites it.
        FileOutputStream output = new FileOutputStream(file);
        try {
            output.write(pngBytes);
        } catch (Throwable e) {
            CloseableKt.closeFinally(output, e);
            throw e;
        }
        output.close();
        // Adds the written file to the media store. Its returned URI isn't checked, so true is
        // returned once the file has been written.
        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        return true;
    }

    /**
     * For SEND, returns the text of the EXTRA_STREAM file, falling back to EXTRA_TEXT. For VIEW,
     * returns the text at the data URI. Other actions give null. Health usage and NDEF intents
     * return early and are left unchanged. Every other intent has its action reset to MAIN and its
     * data cleared, so getIntent won't deliver the same share twice.
     */
    public final String extractSharedContent(Intent intent) {
        String content = null;
        if (intent == null || "android.intent.action.VIEW_PERMISSION_USAGE".equals(intent.getAction())) {
            return null;
        }
        if ("android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction())) {
            return null;
        }
        String action = intent.getAction();
        if (action != null) {
            // Each case checks the action again with equals, so only the exact SEND or VIEW action
            // yields content.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        Uri uri;
                        // API 33 added the typed getParcelableExtra; older releases use the
                        // untyped call and a cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            uri = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
                        } else {
                            uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        }
                        content = uri != null ? readUriText(uri) : null;
                        // Plain-text shares and unreadable streams fall back to EXTRA_TEXT, which
                        // may itself be null.
                        if (content == null) {
                            content = intent.getStringExtra("android.intent.extra.TEXT");
                            break;
                        }
                    }
                    break;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        Uri data = intent.getData();
                        content = data != null ? readUriText(data) : null;
                        break;
                    }
                    break;
            }
        }
        intent.setAction("android.intent.action.MAIN");
        intent.setData(null);
        return content;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri = null;
        String title = "";
        // Ringtone picker result
        if (requestCode == 7311) {
            MethodChannel.Result callback = ringtoneCallback;
            // The field is cleared before answering, so the same Result is never answered twice.
            ringtoneCallback = null;
            Uri uri2 = null;
            // A cancelled picker completes with null.
            if (resultCode == RESULT_OK && intent != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    uri2 = intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI", Uri.class);
                } else {
                    uri2 = (Uri) intent.getParcelableExtra(
                            "android.intent.extra.ringtone.PICKED_URI"
                    );
                }
            }
            if (uri2 == null) {
                // With no pending callback, the picked value is dropped.
                if (callback != null) {
                    callback.success(null);
                }
            } else {
                // The title stays "" if getRingtone or getTitle throws or returns null. The reply
                // is then, for example, {"uri": "<picked uri>", "name": ""}.
                try {
                    Ringtone ringtone = RingtoneManager.getRingtone(this, uri2);
                    if (ringtone != null) {
                        String name = ringtone.getTitle(this);
                        if (name != null) {
                            title = name;
                        }
                    }
                } catch (Exception ex) {
                }
                if (callback != null) {
                    String str = uri2.toString();
                    Pair<String, String> uriPair = new Pair<>("uri", str);
                    Pair<String, String> namePair = new Pair<>("name", title);
                    callback.success(Pair.mapOf(uriPair, namePair));
                }
            }
            return;
        }
        // Document tree picker result
        if (requestCode != 4272) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // With no pending callback, the result is dropped and isn't passed to super.
        MethodChannel.Result callback = FolderPickHolder.pendingCallback;
        if (callback == null) {
            return;
        }
        FolderPickHolder.pendingCallback = null;
        if (intent != null) {
            uri = intent.getData();
        }
        // A cancelled pick, or one with no data, answers null.
        if (resultCode != RESULT_OK || uri == null) {
            callback.success(null);
            return;
        }
        try {
            // A persistable read and write grant keeps the tree URI usable after a restart. If the
            // provider refuses and this throws, null is sent instead of a URI without access.
            getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            callback.success(null);
            return;
        }
        String str = uri.toString();
        Pair<String, String> uriPair = new Pair<>("uri", str);
        // Builds the document URI of the tree's root so its display name can be queried.
        Uri tree = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        boolean named = false;
        try {
            ContentResolver cr = getContentResolver();
            Cursor cur = cr.query(tree, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null);
            if (cur != null) {
                boolean found;
                try {
                    found = cur.moveToFirst();
                    if (found) {
                        String ret = cur.getString(0);
                        if (ret != null) {
                            title = ret;
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cur, e);
                    throw e;
                }
                cur.close();
                // named is true whenever the cursor had a row, even if that row's name was null.
                // In that case the reply carries an empty name and the fallback below is skipped.
                named = found;
            }
        } catch (Exception ignored) {
        }
        // Without a display name, use the last segment of the tree document id
        if (!named) {
            // For example, the tree id "primary:Documents/Workouts" gives "Documents/Workouts"
            // after the colon, then "Workouts" after the last slash. An id with neither separator
            // is used whole.
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            String afterColon = StringsKt.substringAfterLast(treeDocumentId, ':', treeDocumentId);
            title = StringsKt.substringAfterLast(afterColon, '/', afterColon);
        }
        Pair<String, String> namePair = new Pair<>("name", title);
        callback.success(Pair.mapOf(uriPair, namePair));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String routeOpen = getOpenRoute(intent);
        if (routeOpen != null) {
            MethodChannel messageSender = openChannel;
            if (messageSender == null) {
                return;
            }
            messageSender.invokeMethod("open", routeOpen, null);
            return;
        }
        if ("android.intent.action.VIEW_PERMISSION_USAGE".equals(intent.getAction())) {
            // The action is reset to MAIN so this intent isn't handled as a usage request again.
            // If the health channel isn't set up yet, the request is dropped.
            intent.setAction("android.intent.action.MAIN");
            MethodChannel ch = HealthConnectPlugin.channel;
            if (ch != null) {
                ch.invokeMethod("usage", null, null);
                return;
            }
            return;
        }
        String shared = extractSharedContent(intent);
        if (shared == null) {
            return;
        }
        MethodChannel incoming = incomingChannel;
        if (incoming != null) {
            incoming.invokeMethod("incoming", shared, null);
        }
    }

    @Override
    public final void onPause() {
        // Reader mode is turned off on every pause. onResume turns it on again while writing
        // is set.
        NfcTagWriter.disableReaderMode(this);
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4271) {
            MethodChannel.Result callback = HealthConnectPlugin.pendingResult;
            if (callback != null) {
                HealthConnectPlugin.pendingResult = null;
                boolean result = grantResults.length != 0;
                for (int r : grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                }
                callback.success(result);
                return;
            }
            return;
        }
        if (requestCode == 4391) {
            MethodChannel.Result callback = BluetoothBridge.pendingPermission;
            if (callback != null) {
                BluetoothBridge.pendingPermission = null;
                boolean result = grantResults.length != 0;
                for (int r : grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                }
                callback.success(result);
                return;
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final NfcTagWriter writer = NfcTagWriter.instance;
        if (NfcTagWriter.writing) {
            final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            if (adapter != null) {
                try {
                    adapter.enableReaderMode(this, new NfcTagCallback(writer, this), NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V, null);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static final int NO_ACTION = 0;
}
