/*
 * Forwards the "id" extra of a received broadcast to the Flutter side as an "action" method call
 * on LiveChannel's channel; broadcasts without the extra do nothing.
 */
package com.selrarix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.channel.LiveChannel;

import io.flutter.plugin.common.MethodChannel;

public final class LiveActionReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      String actionId = intent.getStringExtra("id");
      if(actionId != null) {
         MethodChannel channel = LiveChannel.channel;
         // When the channel is not set yet it is only initialized, and this broadcast's id is not
         // sent.
         if(channel == null) {
            LiveChannel.init(context);
         } else {
            channel.invokeMethod("action", actionId, null);
         }
      }

   }
}
