// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture, with getFuture (the adapter's
// entry point): the future a resolver's completer resolves.
package futures;

import java.util.concurrent.ExecutionException;

public final class WrappedFuture {
    public final SettableResult delegate = new SettableResult();

    /** Makes a future and hands its completer to the resolver; a resolver that throws fails the future. */
    public static WrappedFuture getFuture(CompleterResolver resolver) {
        CompleterHandle completer = new CompleterHandle();
        WrappedFuture future = new WrappedFuture();
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }
}
