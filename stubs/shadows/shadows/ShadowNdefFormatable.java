// Stand-in for a blank NFC tag (a device this machine lacks): a test-scoped shadow of
// NdefFormatable over a MemoryTag that is not yet NDEF-formatted.
package shadows;

import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.NdefFormatable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@Implements(NdefFormatable.class)
public class ShadowNdefFormatable extends ShadowTagTechnology {
    @Implementation
    protected void __constructor__(Tag tag) {
        memory = MemoryTag.of(tag);
    }

    @Implementation
    protected static NdefFormatable get(Tag tag) {
        MemoryTag memory = MemoryTag.of(tag);
        if (memory == null || memory.ndef) {
            return null;
        }
        try {
            return new NdefFormatable(tag);
        } catch (android.os.RemoteException e) {
            return null;
        }
    }

    @Implementation
    protected void format(NdefMessage firstMessage) throws IOException {
        MemoryTag tag = connected();
        if (tag.ndef) {
            throw new IOException("already formatted");
        }
        tag.write(firstMessage);
    }
}
