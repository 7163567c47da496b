// Stand-in for an NDEF tag (a device this machine lacks): a test-scoped shadow of Ndef over a
// MemoryTag. Register with @Config(shadows = {ShadowTagTechnology.class, ShadowNdef.class,
// ShadowNdefFormatable.class}).
package shadows;

import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@Implements(Ndef.class)
public class ShadowNdef extends ShadowTagTechnology {
    @Implementation
    protected void __constructor__(Tag tag) {
        memory = MemoryTag.of(tag);
    }

    /** Null unless the tag is an NDEF-formatted MemoryTag, as for a tag without NDEF. */
    @Implementation
    protected static Ndef get(Tag tag) {
        MemoryTag memory = MemoryTag.of(tag);
        if (memory == null || !memory.ndef) {
            return null;
        }
        try {
            return new Ndef(tag);
        } catch (android.os.RemoteException e) {
            return null;
        }
    }

    @Implementation
    protected boolean isWritable() {
        return memory.writable;
    }

    @Implementation
    protected int getMaxSize() {
        return memory.maxSize;
    }

    @Implementation
    protected NdefMessage getNdefMessage() throws IOException {
        return connected().message;
    }

    @Implementation
    protected void writeNdefMessage(NdefMessage msg) throws IOException {
        connected().write(msg);
    }
}
