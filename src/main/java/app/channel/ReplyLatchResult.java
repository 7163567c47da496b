/*
 * Bridges a Dart reply back to a thread that is waiting for it. That thread keeps res and latch,
 * sends the request with this object as its result, then awaits the latch before reading
 * res.element. Any of the three answers releases the waiter. A success whose value is not a byte
 * array leaves res.element as it was.
 */
package app.channel;

import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

/**
 * Dart's answer to a Bluetooth "request": stores the reply bytes in res and opens the latch the
 * Bluetooth thread waits on. An error or notImplemented only opens the latch, so the reply goes
 * out empty.
 */
public final class ReplyLatchResult implements MethodChannel.Result {

	public final Ref.ObjectRef<byte[]> res;
	public final CountDownLatch latch;

	public ReplyLatchResult(Ref.ObjectRef<byte[]> res, CountDownLatch latch) {
		this.res = res;
		this.latch = latch;
	}

	@Override
	public void success(Object result) {
		if (result instanceof byte[]) res.element = (byte[]) result;
		latch.countDown();
	}

	@Override
	public void error(String errorCode, String errorMessage, Object errorDetails) {
		latch.countDown();
	}

	@Override
	public void notImplemented() {
		latch.countDown();
	}
}
