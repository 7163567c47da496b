package com.selrarix.app;

import E1.a_2;
import E1.e_2;
import E1.j_2;

import app.complication.ComplicationBinder;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.wearable.complications.ComplicationText;

import app.util.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.channel.WearData;

public final class GymComplicationService extends Service {
   /**
    * The handler is built only on the first getHandler call and reused after that.
    */
   public final Lazy lazyHandler;
   public ComplicationBinder binder;

   public GymComplicationService() {
      Function0 handlerInitializer = () -> new Handler(Looper.getMainLooper());
      this.lazyHandler = new Lazy(handlerInitializer);
   }

   public final Handler getHandler() {
      return (Handler)this.lazyHandler.getValue();
   }

   public final a_2 createComplication(int type, WearData data) {
      int done = data.done;
      int goal = data.goal;
      // Progress is shown as done over goal, e.g. 3 of 5 gives "3/5".
      String progress = done + "/" + goal;
      Intrinsics.checkNotNullParameter(progress, "text");
      ComplicationText progressText = ComplicationText.plainText(progress);
      Intrinsics.checkNotNullExpressionValue(progressText, "plainText(text)");
      E1.g_2 valueText = new E1.g_2(progressText);
      String title = this.getString(2131755075);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      ComplicationText titleText = ComplicationText.plainText(title);
      Intrinsics.checkNotNullExpressionValue(titleText, "plainText(text)");
      E1.g_2 labelText = new E1.g_2(titleText);
      Icon icon = Icon.createWithResource(this, 2131165308);
      Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
      e_2 image = new e_2(icon);
      Intent openIntent = (new Intent(this, MainActivity.class)).putExtra("selrarix_open", "play");
      // Request code 0 with the same intent for every type, so all taps open MainActivity with
      // "selrarix_open" set to "play".
      PendingIntent tapAction = PendingIntent.getActivity(this, 0, openIntent, 201326592);
      a_2 complication;
      j_2 noData;
      switch(O.i_2.b(type)) {
      case 3:
         complication = new E1.i_2(valueText, image, labelText, tapAction);
         break;
      case 5:
         float value = (float)done;
         float max = (float)goal;
         float clamped;
         // The value is capped at the goal so the range never overflows, e.g. done 7 with goal 5
         // shows 5 of 5. Values below zero are not raised.
         if((float)done > (float)goal) {
            clamped = max;
         } else {
            clamped = value;
         }

         complication = new E1.h_2(clamped, max, image, valueText, labelText, tapAction);
         break;
      default:
         // Types other than the two handled ones get a no-data complication.
         noData = j_2.a;
         complication = new E1.f_2(1, null, noData, 0, 0);
         break;
      }

      return complication;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      // Binds only for complication update requests. Other actions get null.
      if("android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST".equals(intent.getAction())) {
         // One binder is created lazily and returned for every later bind.
         if(this.binder == null) {
            this.binder = new ComplicationBinder(this);
         }

         return this.binder;
      } else {
         return null;
      }
   }
}
