// Stand-in for androidx.concurrent's AbstractResolvableFuture: a value set once (compare-and-set) and
// the waiters woken when it is.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureState {
    public static final AtomicHelper atomics = new AtomicHelper();
    volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<FutureState, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value");

        public boolean casValue(FutureState future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Wakes the threads waiting in get(). */
    public static void complete(FutureState future) {
        // Only wakes waiters; androidx's version also runs the listeners added to the future.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public final boolean setException(Throwable cause) {
        // A null cause is stored here; androidx's setException throws NullPointerException for it.
        if (atomics.casValue(this, null, new Failure(cause))) {
            complete(this);
            return true;
        }
        return false;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        Object result = value;
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result;
    }
}
