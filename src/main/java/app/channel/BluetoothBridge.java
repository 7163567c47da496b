package app.channel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;
import com.selrarix.app.MainActivity;
import kotlin.jvm.internal.Ref;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Length-prefixed request/response exchange over Bluetooth RFCOMM sockets.
 */
public final class BluetoothBridge {

	public static MethodChannel sender;
	public static MethodChannel.Result pendingPermission;
	public static volatile int generation;
	public static final BluetoothBridge INSTANCE = new BluetoothBridge();
	// Service record used for secure (paired) connections.
	public static final UUID SECURE_UUID =
		UUID.fromString("6a0f3c1e-5b7d-4e2a-9c41-8d2f7b1e6a53");
	// Service record used for insecure connections.
	public static final UUID INSECURE_UUID =
		UUID.fromString("6a0f3c1e-5b7d-4e2a-9c41-8d2f7b1e6a54");
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static final ArrayList<BluetoothServerSocket> serverSockets = new ArrayList<>();

	private BluetoothBridge() {}

	/**
	 * Serves one request on an accepted connection: reads a length-prefixed payload, hands it
	 * to {@link #sender} on the main thread, waits up to 90 seconds for the reply and writes it
	 * back length-prefixed. The socket is always closed afterwards.
	 */
	public static void handleServerConnection(BluetoothSocket socket) {
		try {
			var in = new DataInputStream(socket.getInputStream());
			var out = new DataOutputStream(socket.getOutputStream());
			// A frame is a 4-byte big-endian length (DataInputStream.readInt) followed by that
			// many bytes. The reply uses the same framing.
			var len = in.readInt();
			// Negative lengths and anything above 48 MiB (50,331,648 bytes) are rejected before
			// the buffer is allocated.
			if (len < 0 || len > 48 * 1024 * 1024) throw new IllegalStateException("size");
			var bin = new byte[len];
			in.readFully(bin);
			// Reading the name or address can throw, for example without Bluetooth permission.
			// Either one falls back to an empty string so the request is still served.
			String name = null;
			try {
				name = socket.getRemoteDevice().getName();
			} catch (Throwable ignore) {
			}
			if (name == null) name = "";
			String address = null;
			try {
				address = socket.getRemoteDevice().getAddress();
			} catch (Throwable ignore) {
			}
			if (address == null) address = "";

			var latch = new CountDownLatch(1);
			var res = new Ref.ObjectRef<byte[]>();
			// The main thread handles the request. The task releases the latch at once when there
			// is no sender; otherwise the reply callback gets the latch.
			mainHandler.post(new WearRequestTask(latch, bin, name, address, res));
			// The timeout result is ignored. After 90 seconds the reply goes out with whatever res
			// holds, or an empty frame if nothing arrived.
			latch.await(90L, TimeUnit.SECONDS);
			var png = res.element;
			if (png == null) png = new byte[0];
			out.writeInt(png.length);
			out.write(png);
			out.flush();
			// Waits for the client's one-byte acknowledgement or end of stream before closing, so
			// the reply is not cut off by an early close.
			try {
				in.read();
			} catch (Throwable ignored) {
			}
		} catch (Exception ignored) {
		} finally {
			try {
				socket.close();
			} catch (Throwable ignore) {
			}
		}
	}

	/**
	 * Closes and forgets all registered server sockets and bumps {@link #generation}.
	 */
	public final synchronized void closeServers() {
		// Each close is guarded on its own, so one failing socket does not stop the rest from
		// closing.
		generation++;
		for (var s : new ArrayList<>(serverSockets))
			try {
				s.close();
			} catch (Throwable ignore) {
			}
		serverSockets.clear();
	}

	/**
	 * Connects to the device, sends a length-prefixed request and returns the response, or null
	 * if the response is empty or the exchange fails.
	 */
	public static byte[] sendRequest(BluetoothDevice device, byte[] payload, boolean secure) {
		BluetoothSocket socket = null;
		try {
			socket =
				secure
					? device.createRfcommSocketToServiceRecord(SECURE_UUID)
					: device.createInsecureRfcommSocketToServiceRecord(INSECURE_UUID);
			// connect() blocks until the link is up; any failure here ends in a null return.
			socket.connect();
			var out = new DataOutputStream(socket.getOutputStream());
			var in = new DataInputStream(socket.getInputStream());
			out.writeInt(payload.length);
			out.write(payload);
			out.flush();
			var len = in.readInt();
			if (len < 0 || len > 48 * 1024 * 1024) throw new IllegalStateException("size");
			var res = new byte[len];
			in.readFully(res);
			// Acknowledge receipt so the serving side can finish the exchange.
			try {
				// This single byte is what the serving side's in.read() waits for before it
				// closes.
				out.write(1);
				out.flush();
			} catch (Throwable ignore) {
			}
			// An empty response returns null, the same as a failed exchange.
			return len == 0 ? null : res;
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (socket != null) socket.close();
			} catch (Throwable ignore) {
			}
		}
	}

	@SuppressLint("MissingPermission")
	public static BluetoothAdapter getBluetoothAdapter(MainActivity activity) {
		var service = activity.getSystemService(Context.BLUETOOTH_SERVICE);
		// Null when the Bluetooth service is not available.
		var manager = service instanceof BluetoothManager ? (BluetoothManager) service : null;
		return manager != null ? manager.getAdapter() : null;
	}

	public static boolean hasConnectPermission(MainActivity activity) {
		// BLUETOOTH_CONNECT exists only from API 31. Earlier versions count as granted.
		return (
			Build.VERSION.SDK_INT < 31 ||
			activity.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) ==
			PackageManager.PERMISSION_GRANTED
		);
	}

	/**
	 * Bluetooth device-class filter. Returns true for devices without a readable class and for
	 * misc, wearable, health and uncategorized devices; phones pass only when {@code wear} is
	 * false.
	 */
	public static boolean isWearableDevice(BluetoothDevice device, boolean wear) {
		Integer major;
		try {
			var bluetoothClass = device.getBluetoothClass();
			major = bluetoothClass != null ? bluetoothClass.getMajorDeviceClass() : null;
		} catch (Throwable e) {
			major = null;
		}
		// A missing or unreadable class counts as a match, so unclassified devices are not
		// filtered out.
		if (major == null) return true;
		return switch (major) {
			case BluetoothClass.Device.Major.MISC,
				BluetoothClass.Device.Major.WEARABLE,
				BluetoothClass.Device.Major.HEALTH,
				BluetoothClass.Device.Major.UNCATEGORIZED ->
				true;
			case BluetoothClass.Device.Major.PHONE -> !wear;
			default -> false;
		};
	}
}
