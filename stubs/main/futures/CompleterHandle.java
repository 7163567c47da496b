// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: the handle a resolver sets the
// result through (the resolver writes these fields itself, as R8 inlined set()).
package futures;

public final class CompleterHandle {
    public boolean attempted;
    public WrappedFuture future;
    public Object tag;
    /** The future cancellation listeners would hang on; cleared once the result is set. */
    public SettableResult cancellation = new SettableResult();
}
