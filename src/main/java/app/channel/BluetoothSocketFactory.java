package app.channel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens an authenticated RFCOMM listener on SECURE_UUID; any other kind opens an insecure
 * one on INSECURE_UUID. Both use the service name "SelraRix".
 */
public final class BluetoothSocketFactory implements Function0<BluetoothServerSocket> {
    public final int kind;
    public final BluetoothAdapter adapter;

    public BluetoothSocketFactory(BluetoothAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final BluetoothServerSocket invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    UUID uuid = BluetoothBridge.SECURE_UUID;
                    BluetoothServerSocket socket = this.adapter.listenUsingRfcommWithServiceRecord("SelraRix", uuid);
                    return socket;
                }
                default: {
                    UUID uuid = BluetoothBridge.INSECURE_UUID;
                    BluetoothServerSocket socket = this.adapter.listenUsingInsecureRfcommWithServiceRecord("SelraRix", uuid);
                    return socket;
                }
            }
        } catch (Throwable e) {
            // The IOException from the listen calls is rethrown unchecked, so callers of invoke()
            // see it even though invoke() does not declare it.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
