// Stand-in for Flutter's engine (the Flutter host and its Dart code are not on this machine): it
// only holds the messenger that the app's channels use.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

public final class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }
}
