// Stand-in for Flutter's loader (the Flutter engine is not on this machine): it records the start
// and the arguments it was given, so the start can be seen.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {
    public boolean started;
    public String[] arguments;

    public void startInitialization(Context applicationContext) {
        // Only sets a flag; Flutter starts loading its engine here.
        started = true;
    }

    public void ensureInitializationComplete(Context applicationContext, String[] args) {
        arguments = args;
    }
}
