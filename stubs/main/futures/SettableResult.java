// Stand-in for the resolvable future that androidx.concurrent's SafeFuture delegates to.
package futures;

public final class SettableResult extends FutureState {
}
