// Stand-in for a physical NFC tag (a device this machine lacks): an in-memory tag with its NDEF
// message, writability and size, which ShadowNdef and ShadowNdefFormatable read and write.
package shadows;

import android.nfc.NdefMessage;
import android.nfc.Tag;

import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.Map;
import java.util.WeakHashMap;

public final class MemoryTag {
    private static final Map<Tag, MemoryTag> TAGS = new WeakHashMap<>();

    /** The Tag handed to a reader callback for this in-memory tag. */
    public final Tag tag = ShadowNfcAdapter.createMockTag();
    /** True when the tag is NDEF-formatted; a blank tag only offers NdefFormatable. */
    public boolean ndef;
    public boolean writable;
    public int maxSize;
    /** The message on the tag, null while it is empty. */
    public NdefMessage message;
    /** How many times a message was written or formatted onto the tag. */
    public int writes;

    private MemoryTag(boolean ndef, boolean writable, int maxSize, NdefMessage message) {
        this.ndef = ndef;
        this.writable = writable;
        this.maxSize = maxSize;
        this.message = message;
        synchronized (TAGS) {
            TAGS.put(tag, this);
        }
    }

    /** An NDEF-formatted tag holding message (or nothing). */
    public static MemoryTag ndef(NdefMessage message, boolean writable, int maxSize) {
        return new MemoryTag(true, writable, maxSize, message);
    }

    /** A blank tag that can be formatted with a first message. */
    public static MemoryTag blank(int maxSize) {
        return new MemoryTag(false, true, maxSize, null);
    }

    static MemoryTag of(Tag tag) {
        synchronized (TAGS) {
            return TAGS.get(tag);
        }
    }

    synchronized void write(NdefMessage msg) throws java.io.IOException {
        if (!writable) {
            throw new java.io.IOException("read-only tag");
        }
        if (msg.toByteArray().length > maxSize) {
            throw new java.io.IOException("message larger than the tag");
        }
        message = msg;
        ndef = true;
        writes++;
    }
}
