/*
 * At process start, runs GpuCompat's stuck-launch check and, when compatibility mode is on,
 * initializes the Flutter loader early with a startup argument.
 */
package com.selrarix.app;

import io.flutter.FlutterInjector;

import io.flutter.embedding.engine.loader.FlutterLoader;

import android.app.Application;

import app.channel.GpuCompat;

public final class SelraRixApplication extends Application {
   @Override
   public final void onCreate() {
      super.onCreate();
      GpuCompat.checkStuckLaunch(this);
      if(GpuCompat.isCompatMode(this)) {
         // Compatibility mode starts the runtime with "--enable-impeller=false"; failures are ignored.
         try {
            // startInitialization must come before ensureInitializationComplete, which then
            // receives the extra argument.
            FlutterLoader loader = FlutterInjector.instance().flutterLoader();
            loader.startInitialization(this);
            loader.ensureInitializationComplete(this, new String[]{"--enable-impeller=false"});
         } catch (Throwable ignored) {
         }
      }
   }
}
