// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: attaches the completer that
// later sets the future's result; what it returns tags the future.
package futures;

public interface CompleterResolver {
    Object attachCompleter(CompleterHandle completer) throws Exception;
}
