/*
 * Wear OS service that hands out a ComplicationBinder for complication update requests and builds
 * complication payloads from WearData's done and goal counts. createComplication builds one
 * progress text, title label, icon and tap action. It then picks a short-text, ranged-value or
 * no-data complication by the requested type. A Handler on the main looper is created lazily on
 * the first getHandler call.
 */
package com.selrarix.app;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.NoDataComplicationData;
import androidx.wear.watchface.complications.data.PlainComplicationText;
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.data.TimeRange;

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

import kotlin.jvm.internal.Intrinsics;

import app.channel.WearData;

public final class GymComplicationService extends Service {
   /**
    * Lazy defers creating the Handler until getHandler first runs, and its lock makes concurrent
    * first calls share one instance.
    */
   public final Lazy lazyHandler;
   /**
    * Created on the first matching bind and returned again for every later one.
    */
   public ComplicationBinder binder;

   public GymComplicationService() {
      this.lazyHandler = new Lazy(() -> new Handler(Looper.getMainLooper()));
   }

   public final Handler getHandler() {
      return (Handler)this.lazyHandler.getValue();
   }

   public final ComplicationData createComplication(int type, WearData data) {
      int done = data.done;
      int goal = data.goal;
      // Done 3 and goal 5 give "3/5"; this text serves both as the short text and as the ranged
      // value's text.
      String progress = done + "/" + goal;
      Intrinsics.checkNotNullParameter(progress, "text");
      ComplicationText progressText = ComplicationText.plainText(progress);
      Intrinsics.checkNotNullExpressionValue(progressText, "plainText(text)");
      PlainComplicationText valueText = new PlainComplicationText(progressText);
      String title = this.getString(R.string.complication_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      ComplicationText titleText = ComplicationText.plainText(title);
      Intrinsics.checkNotNullExpressionValue(titleText, "plainText(text)");
      PlainComplicationText labelText = new PlainComplicationText(titleText);
      Icon icon = Icon.createWithResource(this, R.drawable.ic_complication);
      Intrinsics.checkNotNullExpressionValue(icon, "createWithResource(...)");
      MonochromaticImage image = new MonochromaticImage(icon);
      Intent openIntent = (new Intent(this, MainActivity.class)).putExtra("selrarix_open", "play");
      // Request code 0 with the same intent for every type, so all taps open MainActivity with
      // "selrarix_open" set to "play".
      PendingIntent tapAction = PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      ComplicationData complication;
      switch(type) {
      case ComplicationType.SHORT_TEXT:
         complication = new ShortTextComplicationData(valueText, image, labelText, tapAction);
         break;
      case ComplicationType.RANGED_VALUE:
         // Only the upper bound is clamped: done 7 with goal 5 shows 5 of 5, while a done below
         // goal is passed as is.
         float value = (float)done;
         float max = (float)goal;
         float clamped;
         if((float)done > (float)goal) {
            clamped = max;
         } else {
            clamped = value;
         }

         complication = new RangedValueComplicationData(clamped, max, image, valueText, labelText, tapAction);
         break;
      default:
         // Any type other than short text or ranged value gets a no-data complication.
         complication = new NoDataComplicationData(ComplicationType.NO_DATA, null, TimeRange.ALWAYS, 0, 0);
         break;
      }

      return complication;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      // Other bind actions get null, so only the complication update request can bind.
      if("android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST".equals(intent.getAction())) {
         if(this.binder == null) {
            this.binder = new ComplicationBinder(this);
         }

         return this.binder;
      } else {
         return null;
      }
   }
}
