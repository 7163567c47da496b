/*
 * A Runnable carrying a Result and a value. A background thread can post it to a handler, and
 * success with that value is then called on whichever thread runs it, such as the main thread.
 */
package tasks;

import io.flutter.plugin.common.MethodChannel;

/**
 * Delivers a value to the callback on the UI thread (the list counterpart of ResultCallbackTask).
 * Every kind calls success with the stored value.
 */
public final class UiTask implements Runnable {

	public final int kind;
	public final MethodChannel.Result callback;
	public final Object value;

	public UiTask(int kind, MethodChannel.Result callback, Object value) {
		this.kind = kind;
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		callback.success(value);
	}
}
