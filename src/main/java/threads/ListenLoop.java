/*
 * Runs on its own thread and keeps one Bluetooth server socket listening for as long as its
 * generation is current. The loops read the generation without the lock. It is checked again while
 * holding the BluetoothBridge lock, just before a socket is registered, so a socket opened too
 * late is closed rather than left open. Any failure unregisters and closes the socket; then a
 * stale generation ends the thread and a current one retries after two seconds.
 */
package threads;

import android.bluetooth.BluetoothServerSocket;

import app.channel.BluetoothBridge;
import kotlin.jvm.functions.Function0;

/**
 * One Bluetooth listen loop. While BluetoothBridge.generation still equals its generation it opens
 * a server socket from the factory, registers it in BluetoothBridge.serverSockets and serves each
 * accepted connection with BluetoothBridge.handleServerConnection. closeServers ends it by bumping
 * the generation and closing the sockets, which makes the blocked accept throw.
 */
public final class ListenLoop implements Runnable {

	public final int generation;
	public final Function0<BluetoothServerSocket> factory;

	public ListenLoop(int generation, Function0<BluetoothServerSocket> factory) {
		this.generation = generation;
		this.factory = factory;
	}

	@Override
	public final void run() {
		while (BluetoothBridge.generation == generation) {
			BluetoothServerSocket server = null;
			try {
				server = factory.invoke();
				synchronized (BluetoothBridge.INSTANCE) {
					// A loop that opened its socket after closeServers ran must not register it.
					if (BluetoothBridge.generation != generation) {
						server.close();
						return;
					}
					BluetoothBridge.serverSockets.add(server);
				}
				while (BluetoothBridge.generation == generation) {
					var socket = server.accept();
					// A connection accepted just as the generation changed is closed instead of
					// served.
					if (BluetoothBridge.generation != generation) {
						socket.close();
						return;
					}
					// Called on this thread, so the next accept starts only after
					// handleServerConnection returns.
					BluetoothBridge.handleServerConnection(socket);
				}
			} catch (Exception e) {
				// Closed by closeServers, or the adapter went away: the loop ends with the first,
				// and opens a fresh socket after a pause with the second.
				if (server != null) {
					synchronized (BluetoothBridge.INSTANCE) {
						BluetoothBridge.serverSockets.remove(server);
					}
					try {
						server.close();
					} catch (Exception ignore) {
					}
				}
				if (BluetoothBridge.generation != generation) return;
				try {
					Thread.sleep(2000L);
				} catch (InterruptedException interrupted) {
					// An interrupt during the pause ends the loop for good.
					return;
				}
			}
		}
	}
}
