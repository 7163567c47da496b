package app.channel;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;

public final class NfcTagWriter {
    public static final NfcTagWriter instance = new NfcTagWriter();
    public static MethodChannel channel;
    /**
     * Read and cleared from the NFC reader callback thread, hence volatile.
     */
    public static volatile boolean writing;
    /**
     * Results go through this main-looper handler, so the written result and the reader-mode
     * shutdown run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Returns whether the tag already holds exactly the expected NDEF bytes. */
    public static boolean matchesTag(Tag tag, byte[] expected) {
        Ndef ndef = Ndef.get(tag);
        boolean matches = false;
        if (ndef == null) {
            return false;
        }
        // Opens its own connection, so callers must close theirs before calling; the write paths
        // call it only after their finally blocks.
        try {
            ndef.connect();
            NdefMessage msg = ndef.getNdefMessage();
            if (msg != null) {
                byte[] current = msg.toByteArray();
                if (current != null && Arrays.equals(current, expected)) {
                    matches = true;
                }
            }
        } catch (Exception e) {
            // A tag that cannot be read counts as not matching.
        } finally {
            try {
                ndef.close();
            } catch (Throwable e) {
            }
        }

        return matches;
    }

    /**
     * Every failure, including a missing adapter, is swallowed.
     */
    public static void disableReaderMode(FlutterActivity activity) {
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
            if (adapter != null) {
                adapter.disableReaderMode(activity);
            }
        } catch (Throwable e) {
        }
    }
}
