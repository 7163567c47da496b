/*
 * Looks for a bonded Bluetooth device that answers a request and hands the answer to a Flutter
 * result through the main handler. The bonded list is read once. The device whose address equals
 * targetAddress goes first, and the rest are filtered by BluetoothBridge.isWearableDevice with
 * toWatch. Each candidate is sent the request with the flag true, then false, and the first
 * non-null response is packed with the device name and address into a map. success is posted once
 * at the end, with that map or null.
 */
package app.channel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util.Failure;
import app.util.Pair;
import io.flutter.plugin.common.MethodChannel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Sends the request to bonded devices in turn. The first device that answers has its response,
 * name and address stored in result.element. If none answers, result.element stays unset.
 */
public final class BluetoothDeviceFinder implements Runnable {
    public final byte[] request;
    public final BluetoothAdapter adapter;
    public final String targetAddress;
    public final boolean toWatch;
    public final MethodChannel.Result callback;

    public BluetoothDeviceFinder(byte[] request, BluetoothAdapter adapter, String targetAddress, boolean toWatch,
            MethodChannel.Result callback) {
        this.request = request;
        this.adapter = adapter;
        this.targetAddress = targetAddress;
        this.toWatch = toWatch;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BluetoothAdapter adapter = this.adapter;
        Object bondedResult;
        // getBondedDevices can throw, for example without Bluetooth permission. The error is
        // caught, and a Failure value is replaced by an empty list.
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            bondedResult = CollectionsKt.toList((Iterable) bonded);
        } catch (Throwable e) {
            bondedResult = new Failure(e);
        }

        Object empty = CollectionsKt.emptyList();
        // A read failure becomes an empty list, so there are no candidates and the callback
        // receives null.
        if (bondedResult instanceof Failure) {
            bondedResult = empty;
        }

        List bondedDevices = (List) bondedResult;
        Iterator iterator = bondedDevices.iterator();
        Object match;
        // Stops at the first bonded device whose address equals targetAddress; if none matches,
        // match ends up null and only the wearable filter decides the candidates.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            match = iterator.next();
        } while (!Intrinsics.areEqual(((BluetoothDevice) match).getAddress(), this.targetAddress));

        BluetoothDevice priority = (BluetoothDevice) match;
        ArrayList candidates;
        if (priority != null) {
            // The requested device is tried first, then the other matching bonded devices.
            Collection first = CollectionsKt.listOf(priority);
            ArrayList others = new ArrayList();
            for (Object element : bondedDevices) {
                BluetoothDevice it = (BluetoothDevice) element;
                // The priority device skips the wearable filter; only the others must pass it.
                // Example: bonded [A, B, C] with target B and only C wearable gives candidates [B,
                // C].
                if (!Intrinsics.areEqual(it, priority) && BluetoothBridge.isWearableDevice(it, this.toWatch)) {
                    others.add(element);
                }
            }

            candidates = new ArrayList(first.size() + others.size());
            candidates.addAll(first);
            candidates.addAll(others);
        } else {
            candidates = new ArrayList();
            for (Object element : bondedDevices) {
                BluetoothDevice it = (BluetoothDevice) element;
                if (BluetoothBridge.isWearableDevice(it, this.toWatch)) {
                    candidates.add(element);
                }
            }
        }

        Ref.ObjectRef result = new Ref.ObjectRef();
        for (Object candidate : candidates) {
            BluetoothDevice device = (BluetoothDevice) candidate;
            byte[] request = this.request;
            // Each device gets a second try with the flag false after a null response; it is
            // skipped only when both calls return null.
            byte[] response = BluetoothBridge.sendRequest(device, request, true);
            if (response == null) {
                response = BluetoothBridge.sendRequest(device, request, false);
                if (response == null) {
                    continue;
                }
            }

            Pair data = new Pair("data", response);
            Object name;
            try {
                name = device.getName();
            } catch (Throwable e) {
                name = new Failure(e);
            }

            // A getName failure or a null name becomes an empty string, so the name entry is never
            // null.
            String deviceName = (String) (name instanceof Failure ? null : name);
            Pair[] entries = new Pair[3];
            entries[0] = data;
            entries[1] = new Pair("name", deviceName == null ? "" : deviceName);
            entries[2] = new Pair("address", device.getAddress());
            result.element = Pair.mapOf(entries);
            // The loop ends at the first answer, so later candidates are never sent the request.
            break;
        }

        Handler handler = BluetoothBridge.mainHandler;
        // The callback runs through BluetoothBridge.mainHandler, not on the thread that ran this
        // loop.
        handler.post(() -> this.callback.success(result.element));
    }
}
