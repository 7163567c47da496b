// Stand-in for the Flutter engine's messenger (the Flutter host is not on this machine): it passes
// method calls in-process between the app's channels and whatever plays the Dart side.
package io.flutter.plugin.common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BinaryMessenger {
    /** Plays the Dart side: receives each call the app invokes on a channel. */
    public interface Dart {
        void onAppCall(String channel, MethodCall call, MethodChannel.Result result);
    }

    /** The channels the app registered a handler on, by name. */
    public final Map<String, MethodChannel> channels = new LinkedHashMap<>();
    public Dart dart;

    /** Dart calls the app: hands the call to the channel's handler, or answers notImplemented. */
    public void callApp(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel target = channels.get(channel);
        if (target == null || target.handler == null) {
            result.notImplemented();
            return;
        }
        target.handler.onMethodCall(new MethodCall(method, arguments), result);
    }
}
