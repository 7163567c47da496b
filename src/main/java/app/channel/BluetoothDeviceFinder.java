package app.channel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import p0.x;

/**
 * Sends the request to bonded devices in turn. The first device that answers has its response,
 * name and address stored in result.m. If none answers, result.m stays unset.
 */
public final class BluetoothDeviceFinder implements Runnable {
    public final byte[] address;
    public final BluetoothAdapter adapter;
    public final String targetAddress;
    public final boolean includeAll;
    public final O2.i_2 callback;

    public BluetoothDeviceFinder(byte[] address, BluetoothAdapter adapter, String targetAddress, boolean includeAll,
            O2.i_2 callback) {
        this.address = address;
        this.adapter = adapter;
        this.targetAddress = targetAddress;
        this.includeAll = includeAll;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BluetoothAdapter adapter = this.adapter;
        Object bondedResult;
        // getBondedDevices can throw, for example without Bluetooth permission. The error is
        // caught, and a c3.d value is replaced by d3.k_2.m.
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            bondedResult = d3.d.h0((Iterable) bonded);
        } catch (Throwable e) {
            bondedResult = X.i_2.h(e);
        }

        Object empty = d3.k_2.m;
        if (bondedResult instanceof c3.d) {
            bondedResult = empty;
        }

        List bondedDevices = (List) bondedResult;
        Iterator iterator = bondedDevices.iterator();
        Object match;
        // Finds the first bonded device whose address matches targetAddress; match is null when
        // none does.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            match = iterator.next();
        } while (!m3.i_2.a(((BluetoothDevice) match).getAddress(), this.targetAddress));

        BluetoothDevice priority = (BluetoothDevice) match;
        BluetoothBridge bridge = BluetoothBridge.INSTANCE;
        ArrayList candidates;
        if (priority != null) {
            // The requested device is tried first, then the other matching bonded devices.
            Collection first = X.i_2.C(priority);
            ArrayList others = new ArrayList();
            for (Object element : bondedDevices) {
                BluetoothDevice it = (BluetoothDevice) element;
                // The requested device skips the isWearableDevice filter; every other device must
                // pass it.
                if (!m3.i_2.a(it, priority) && BluetoothBridge.isWearableDevice(it, this.includeAll)) {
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
                if (BluetoothBridge.isWearableDevice(it, this.includeAll)) {
                    candidates.add(element);
                }
            }
        }

        m3.q_2 result = new m3.q_2();
        for (Object candidate : candidates) {
            BluetoothDevice device = (BluetoothDevice) candidate;
            byte[] request = this.address;
            // Each device is tried with true, then false for the third argument. It is skipped
            // only when both return null.
            byte[] response = BluetoothBridge.sendRequest(device, request, true);
            if (response == null) {
                response = BluetoothBridge.sendRequest(device, request, false);
                if (response == null) {
                    continue;
                }
            }

            c3.c_2 data = new c3.c_2("data", response);
            Object name;
            try {
                // If getName throws or returns null, the name is sent as "".
                name = device.getName();
            } catch (Throwable e) {
                name = X.i_2.h(e);
            }

            String deviceName = (String) (name instanceof c3.d ? null : name);
            c3.c_2[] entries = new c3.c_2[3];
            entries[0] = data;
            entries[1] = new c3.c_2("name", deviceName == null ? "" : deviceName);
            entries[2] = new c3.c_2("address", device.getAddress());
            result.m = d3.o.Y(entries);
            // Stops at the first device that answers; later candidates are not tried.
            break;
        }

        Handler handler = BluetoothBridge.mainHandler;
        // Posted even when no device answered.
        handler.post(new x(7, this.callback, result));
    }
}
