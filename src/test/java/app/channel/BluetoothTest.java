/*
 * Drives the Bluetooth method channel from the Dart side of a Robolectric-built MainActivity. It
 * checks the state report, the permission round trip, the listening servers that relay framed
 * requests to Dart, and the outgoing exchange with a bonded device. Before each test, setUp builds
 * a fresh activity, enables the shadow adapter and grants BLUETOOTH_CONNECT, so a test that needs
 * Bluetooth off or the grant missing must undo that itself. Answers and socket traffic are handled
 * off the test's own flow, so call and idleUntil keep running the main looper until the awaited
 * result appears. Frames on the socket are a four-byte big-endian length, as
 * DataOutputStream.writeInt writes it, followed by that many bytes.
 */
package app.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.selrarix.app.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The phone-watch exchange channel (kind 14) against Robolectric's Bluetooth shadows. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    /**
     * Rebuilt by setUp for every test, so no channel state carries over between tests through the
     * activity.
     */
    private MainActivity activity;
    /**
     * The adapter taken from the activity's BluetoothManager, which the bridge also reaches, so
     * shadow changes made here are what the bridge sees.
     */
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = activity.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Each test starts granted; the state and permission tests withdraw the grant through
        // grant(false).
        grant(true);
    }

    private void grant(boolean granted) {
        if (granted) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        else shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so the wait is
     * roughly five seconds before it fails with "timed out". The sleep gives work on other threads
     * time to progress between looper passes.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Plays Dart: calls the Bluetooth channel and runs the main looper until the answer arrives. */
    private Object call(String method, Map<String, Object> args) throws InterruptedException {
        // Seeded with this as a sentinel rather than null, because null is a real answer (listen
        // answers null) and the wait must still end when it arrives.
        Object[] answer = {this};
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/bluetooth", method, args,
                new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }

                    // Errors become "error <code>" strings so that a test can compare them like
                    // any other answer.
                    public void error(String code, String message, Object details) { answer[0] = "error " + code; }

                    public void notImplemented() { answer[0] = "notImplemented"; }
                });
        idleUntil(() -> answer[0] != this);
        return answer[0];
    }

    /**
     * The major class decides whether a bonded device counts as a watch: the exchange tests expect
     * wearables to be used and computers or phones to be passed over.
     */
    private static BluetoothDevice device(String address, String name, int majorClass) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(new BluetoothClass(majorClass));
        return device;
    }

    @Test
    public void stateFollowsTheAdapterAndTheGrant() throws Exception {
        assertEquals(Map.of("available", true, "granted", true, "enabled", true), call("state", null));
        shadowOf(adapter).setEnabled(false);
        // Switching the adapter off changes only the enabled flag.
        assertEquals(Map.of("available", true, "granted", true, "enabled", false), call("state", null));
        shadowOf(adapter).setEnabled(true);
        grant(false);
        // With the grant withdrawn, enabled reads false even though the adapter was switched back
        // on, so enabled is only reported while the permission is held.
        assertEquals(Map.of("available", true, "granted", false, "enabled", false), call("state", null));
    }

    @Test
    public void permissionIsAskedForAndAnsweredWithTheGrantResult() throws Exception {
        grant(false);
        Object[] answer = new Object[1];
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/bluetooth", "permission", null,
                new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }

                    public void error(String code, String message, Object details) {}

                    public void notImplemented() {}
                });
        // Nothing has been answered yet: the Result is held until the activity receives the
        // permission outcome.
        assertNull(answer[0]);
        assertEquals(4391, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Delivering the grant under the same request code completes the held Result with true.
        activity.onRequestPermissionsResult(4391, new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(true, answer[0]);
    }

    @Test
    public void listenServesAFramedRequestThroughDartAndOffClosesTheServers() throws Exception {
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();
        Map<?, ?>[] request = new Map<?, ?>[1];
        // Plays Dart's handler for the "request" call that the bridge makes for each incoming
        // frame, and answers it at once with three bytes.
        messenger.dart = (channel, call, result) -> {
            assertEquals("selrarix/bluetooth", channel);
            assertEquals("request", call.method);
            request[0] = (Map<?, ?>) call.arguments;
            result.success(new byte[] {7, 7, 7});
        };
        // Listen answers null right away, while the servers open asynchronously; the wait below
        // holds until both are in the static list.
        assertNull(call("listen", Map.of("on", true)));
        idleUntil(() -> BluetoothBridge.serverSockets.size() == 2);

        BluetoothServerSocket server = BluetoothBridge.serverSockets.get(0);
        BluetoothDevice watch = device("00:11:22:33:44:01", "Watch", BluetoothClass.Device.Major.WEARABLE);
        // A wearable connecting to the first server becomes the socket that the bridge accepts.
        BluetoothSocket incoming = shadowOf(server).deviceConnected(watch);
        DataOutputStream feed = new DataOutputStream(shadowOf(incoming).getInputStreamFeeder());
        // The length prefix is 2 but three bytes follow, and the request must carry only the two
        // announced bytes.
        feed.writeInt(2);
        feed.write(new byte[] {1, 2, 1});
        feed.flush();
        idleUntil(() -> request[0] != null);
        // Dart receives the frame's payload together with the name and address of the sending
        // device.
        assertArrayEquals(new byte[] {1, 2}, (byte[]) request[0].get("data"));
        assertEquals("Watch", request[0].get("name"));
        assertEquals("00:11:22:33:44:01", request[0].get("address"));
        // Dart's answer goes back on the same socket as a frame: length 3, then the three bytes.
        DataInputStream reply = new DataInputStream(shadowOf(incoming).getOutputStreamSink());
        assertEquals(3, reply.readInt());
        byte[] bytes = new byte[3];
        reply.readFully(bytes);
        assertArrayEquals(new byte[] {7, 7, 7}, bytes);

        assertNull(call("listen", Map.of("on", false)));
        // The list is already empty when the call returns, without idling, so the servers are
        // closed before the answer is sent.
        assertTrue(BluetoothBridge.serverSockets.isEmpty());
        try {
            // accept on a closed server socket throws IOException; that exception is the expected
            // outcome.
            server.accept();
            fail("server socket still open");
        } catch (IOException expected) {
        }
    }

    @Test
    public void exchangeTriesTheLastDeviceFirstAndAnswersItsReply() throws Exception {
        BluetoothDevice other = device("00:11:22:33:44:0A", "Other", BluetoothClass.Device.Major.WEARABLE);
        BluetoothDevice last = device("00:11:22:33:44:0B", "Last", BluetoothClass.Device.Major.WEARABLE);
        // Bonded order puts the other watch first, so an answer naming Last shows that the
        // last-used address is tried ahead of bonded order.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(List.of(other, last)));
        // Robolectric hands every device the same peer socket: feed it the watch's framed reply.
        BluetoothSocket peer = last.createRfcommSocketToServiceRecord(BluetoothBridge.SECURE_UUID);
        DataOutputStream feed = new DataOutputStream(shadowOf(peer).getInputStreamFeeder());
        // The reply frame is written before the call, so the bridge's read finds it already
        // waiting.
        feed.writeInt(2);
        feed.write(new byte[] {4, 2});

        Map<?, ?> answer = (Map<?, ?>) call("exchange",
                Map.of("data", new byte[] {1, 2, 3}, "last", last.getAddress(), "toWatch", true));

        // The answer pairs the reply payload with the device that gave it.
        assertArrayEquals(new byte[] {4, 2}, (byte[]) answer.get("data"));
        assertEquals("Last", answer.get("name"));
        assertEquals(last.getAddress(), answer.get("address"));
        DataInputStream sent = new DataInputStream(shadowOf(peer).getOutputStreamSink());
        // Only the sent length prefix is checked: 3 for the three data bytes.
        assertEquals(3, sent.readInt());
    }

    @Test
    public void exchangeAnswersNullWithoutAFittingDeviceOrWithBluetoothOff() throws Exception {
        BluetoothDevice pc = device("00:11:22:33:44:0C", "PC", BluetoothClass.Device.Major.COMPUTER);
        BluetoothDevice phone = device("00:11:22:33:44:0D", "Phone", BluetoothClass.Device.Major.PHONE);
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(List.of(pc, phone)));

        // Only a computer and a phone are bonded, so a watch exchange with no last address has no
        // device to try and answers null.
        assertNull(call("exchange", Map.of("data", new byte[] {1}, "last", "", "toWatch", true)));
        shadowOf(adapter).setEnabled(false);
        // Even with a bonded device named as last and toWatch false, a disabled adapter makes the
        // exchange answer null.
        assertNull(call("exchange", Map.of("data", new byte[] {1}, "last", phone.getAddress(), "toWatch", false)));
    }
}
