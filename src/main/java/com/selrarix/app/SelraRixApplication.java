package com.selrarix.app;

import D2.b_2;

import J2.e_2;

import android.app.Application;

import app.channel.GpuCompat;

public final class SelraRixApplication extends Application {
   @Override
   public final void onCreate() {
      super.onCreate();
      // Runs on every launch, before compatibility mode is checked.
      GpuCompat.checkStuckLaunch(this);
      if(GpuCompat.isCompatMode(this)) {
         // Compatibility mode starts the runtime with "--enable-impeller=false"; failures are ignored.
         try {
            // Initialization runs before the arguments are passed to the loader.
            e_2 loader = (e_2)b_2.Q().n;
            loader.d(this);
            loader.a(this, new String[]{"--enable-impeller=false"});
         } catch (Throwable ignored) {
         }
      }
   }
}
