/*
 * Runnable with two modes chosen by constructor: mode 0 lists backup names and mode 1 forwards one
 * Bluetooth request to Dart. Mode 0 runs BackupFinder.find over a document tree and posts a UiTask
 * with the found names to the UI thread. BluetoothBridge.handleServerConnection posts mode 1 to
 * the main thread, then waits on latch for up to 90 seconds and replies with res, or with an empty
 * reply if res is null.
 */
package app.channel;

import android.content.Context;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;
import com.selrarix.app.MainActivity;
import docs.BackupFinder;
import kotlin.jvm.internal.Ref;
import tasks.UiTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

public final class WearRequestTask implements Runnable {

	public final int mode;
	public final String name;
	public final String address;
	public final MainActivity activity;
	public final MethodChannel.Result callback;
	public final Context context;
	public final Ref.ObjectRef<byte[]> res;
	public final CountDownLatch latch;
	public final byte[] bin;

	public WearRequestTask(Context context, String name, String address, MainActivity activity, MethodChannel.Result callback) {
		this.mode = 0;
		this.context = context;
		this.name = name;
		this.address = address;
		this.activity = activity;
		this.callback = callback;
		this.res = null;
		this.latch = null;
		this.bin = null;
	}

	public WearRequestTask(CountDownLatch latch, byte[] bin, String name, String address, Ref.ObjectRef<byte[]> res) {
		this.mode = 1;
		this.latch = latch;
		this.bin = bin;
		this.name = name;
		this.address = address;
		this.res = res;
		this.context = null;
		this.activity = null;
		this.callback = null;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				var ctx = context;
				// In mode 0 the name field carries the tree URI string and address carries the
				// search key.
				var treeUri = Uri.parse(name);
				var matches = BackupFinder.find(ctx, treeUri, address);
				var matchedNames = new ArrayList<String>(
					matches instanceof Collection ? ((Collection<?>) matches).size() : 10
				);
				for (var match : matches) {
					matchedNames.add(match.second);
				}
				var importResult = new UiTask(4, callback, matchedNames);
				activity.runOnUiThread(importResult);
				return;
			}
			default: {
				var s = BluetoothBridge.sender;
				if (s == null) {
					// Without a channel, counting down at once releases the waiting socket thread
					// instead of leaving it to time out; res stays null, so an empty reply is
					// sent.
					latch.countDown();
				} else {
					var args = new LinkedHashMap<String, Object>();
					args.put("data", bin);
					args.put("name", name);
					args.put("address", address);
					// The reply object receives res and latch, the same pair the socket thread
					// reads after its wait.
					s.invokeMethod("request", args, new ReplyLatchResult(res, latch));
				}
				return;
			}
		}
	}
}
