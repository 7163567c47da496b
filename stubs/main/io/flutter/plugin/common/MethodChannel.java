// Stand-in for Flutter's MethodChannel (the Flutter host is not on this machine): calls go through
// the in-process BinaryMessenger to whatever plays the Dart side.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public final BinaryMessenger messenger;
    public final String name;
    MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.channels.put(name, this);
    }

    /** Hands the call to the Dart side; with none listening, a given result is answered notImplemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        BinaryMessenger.Dart dart = messenger.dart;
        if (dart != null) {
            // Runs synchronously here; Flutter sends the call to Dart and answers the callback
            // later.
            dart.onAppCall(name, new MethodCall(method, arguments), callback != null ? callback : new Result() {
                public void success(Object result) {}

                public void error(String errorCode, String errorMessage, Object errorDetails) {}

                public void notImplemented() {}
            });
        } else if (callback != null) {
            callback.notImplemented();
        }
    }
}
