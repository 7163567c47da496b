// Stand-in for the NFC tag connection (a device this machine lacks): a test-scoped shadow of
// android.nfc.tech.BasicTagTechnology that connects to a MemoryTag instead of the NFC service.
package shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@Implements(className = "android.nfc.tech.BasicTagTechnology", isInAndroidSdk = false)
public class ShadowTagTechnology {
    MemoryTag memory;
    boolean connected;

    @Implementation
    protected void connect() throws IOException {
        if (memory == null) {
            throw new IOException("tag is gone");
        }
        connected = true;
    }

    @Implementation
    protected void close() {
        connected = false;
    }

    @Implementation
    protected boolean isConnected() {
        return connected;
    }

    MemoryTag connected() throws IOException {
        if (!connected) {
            throw new IOException("not connected");
        }
        return memory;
    }
}
