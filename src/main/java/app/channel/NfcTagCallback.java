/*
 * Handles each NFC tag seen while NfcTagWriter.writing is set by trying to put a one-record NDEF
 * message, holding a fixed URI, on the tag. A tag that already holds those exact bytes counts as
 * ok and is not written. An Ndef tag is checked for writability and size, then written and read
 * back. A tag that only supports NdefFormatable is formatted with the message. The outcome string
 * (ok, locked, small, lost or unsupported) goes to the main-looper handler as a kind-0
 * ResultRunnable, which sends it to Flutter as "written".
 */
package app.channel;

import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;

import com.selrarix.app.MainActivity;

import app.util.Failure;

import java.util.Arrays;

public final class NfcTagCallback implements NfcAdapter.ReaderCallback {
    public final NfcTagWriter writer;
    public final MainActivity activity;

    public NfcTagCallback(NfcTagWriter writer, MainActivity activity) {
        this.writer = writer;
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        MainActivity activity = this.activity;
        // Tags seen while writing is off are ignored and no result is posted.
        if (NfcTagWriter.writing) {
            NdefMessage msg = new NdefMessage(new NdefRecord[]{NdefRecord.createUri(new Uri.Builder()
                    .scheme("selrarix").authority("today").build())});
            byte[] bytes = msg.toByteArray();
            String result;
            // Checked first, so tapping a tag that was already written succeeds without a write.
            if (NfcTagWriter.matchesTag(tag, bytes)) {
                result = "ok";
            } else {
                Ndef ndef = Ndef.get(tag);
                if (ndef != null) {
                    try {
                        ndef.connect();
                        if (!ndef.isWritable()) {
                            result = "locked";
                        } else if (ndef.getMaxSize() < bytes.length) {
                            // Example: a 40-byte message on a tag whose getMaxSize is 32 gives
                            // "small" and nothing is written.
                            result = "small";
                        } else {
                            ndef.writeNdefMessage(msg);
                            // Read the tag back to confirm the write.
                            Object readBack;
                            try {
                                NdefMessage current = ndef.getNdefMessage();
                                if (current != null) {
                                    readBack = current.toByteArray();
                                } else {
                                    readBack = null;
                                }
                            } catch (Throwable e) {
                                readBack = new Failure(e);
                            }
                            // A null read-back, from an empty tag or a Failure value, is not a
                            // mismatch. Only bytes that differ report "lost".
                            byte[] written = (byte[]) (readBack instanceof Failure ? null : readBack);
                            if (written != null && !Arrays.equals(written, bytes)) {
                                result = "lost";
                            } else {
                                result = "ok";
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from connect, the checks or the write becomes lost.
                        result = "lost";
                    } finally {
                        try {
                            // Errors from close are swallowed so they cannot replace the result
                            // already chosen.
                            ndef.close();
                        } catch (Throwable e) {
                        }
                    }

                    // A lost result is checked once more against the tag: if the message did land
                    // before the failure, the tap still counts as ok.
                    if (result.equals("lost") && NfcTagWriter.matchesTag(tag, bytes)) {
                        result = "ok";
                    }
                } else {
                    NdefFormatable formatable = NdefFormatable.get(tag);
                    if (formatable == null) {
                        // A tag that supports neither Ndef nor NdefFormatable cannot be written.
                        result = "unsupported";
                    } else {
                        try {
                            formatable.connect();
                            formatable.format(msg);
                            // Formatting has no read-back, so a format call that returns normally
                            // is enough for ok.
                            result = "ok";
                        } catch (Exception e) {
                            result = "lost";
                        } finally {
                            try {
                                formatable.close();
                            } catch (Throwable e) {
                            }
                        }

                        if (result.equals("lost") && NfcTagWriter.matchesTag(tag, bytes)) {
                            result = "ok";
                        }
                    }
                }
            }

            // Only success clears the writing flag and turns reader mode off. Every other result
            // leaves writing on, so the next tap tries again.
            if (result.equals("ok")) {
                NfcTagWriter.writing = false;
                // Posted rather than called directly, so disableReaderMode runs on the main looper
                // thread.
                NfcTagWriter.handler.post(() -> NfcTagWriter.disableReaderMode(activity));
            }

            // Posted for every outcome, including ok, after the reader-mode post.
            NfcTagWriter.handler.post(new ResultRunnable(result, 0));
        }
    }
}
