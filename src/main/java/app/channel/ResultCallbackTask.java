/*
 * Runnable that passes a boolean to a Flutter method-channel result; the backup tasks post it to
 * the UI thread.
 */
package app.channel;

import io.flutter.plugin.common.MethodChannel;

public final class ResultCallbackTask implements Runnable {

	public final int phase;
	public final MethodChannel.Result callback;
	public final boolean result;

	// Simple Runnable to dispatch callback on main thread
	public ResultCallbackTask(MethodChannel.Result callback, boolean result, int phase) {
		this.phase = phase;
		this.callback = callback;
		this.result = result;
	}

	@Override
	public final void run() {
		// Both branches call success with the result, so phase does not change the outcome.
		switch (phase) {
			case 0:
				callback.success(result);
				return;
			default:
				callback.success(result);
				return;
		}
	}
}
