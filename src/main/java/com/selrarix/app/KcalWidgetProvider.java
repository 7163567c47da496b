/*
 * Daily-refreshed widget showing a stored image with day and night variants. The variant set
 * depends on whether the stored "nutri_day" equals today's day key. For each widget, the bitmaps
 * are decoded from the stored file paths, falling back to the widget_kcal drawable, and one launch
 * intent goes on both images. After all widgets are updated, the next daily alarm is scheduled.
 */
package com.selrarix.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import java.util.Calendar;

import app.common.WidgetHelpers;

import app.launch.LaunchIntents;

import kotlin.jvm.internal.Intrinsics;

import app.channel.DailyWidgetProvider;

public final class KcalWidgetProvider extends DailyWidgetProvider {
   @Override
   public final void updateWidgets(Context context, AppWidgetManager manager, int[] widgetIds, SharedPreferences preferences) {
      Calendar now = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(now, "getInstance(...)");
      String today = WidgetHelpers.dayKey(now);
      boolean isToday;
      dayCheck: {
         // areEqual covers a missing preference: null never equals today's key, so the fresh image
         // is picked.
         if(Intrinsics.areEqual(preferences.getString("nutri_day", null), today)) {
            isToday = true;
            break dayCheck;
         }

         isToday = false;
      }

      // Stored images from another day are replaced by the fresh variant.
      String imageKey;
      if(isToday) {
         imageKey = "kcal_img";
      } else {
         imageKey = "kcal_fresh_img";
      }

      // The night key extends the chosen key, e.g. kcal_fresh_img_night when the stored day is not
      // today.
      String nightKey = imageKey.concat("_night");

      int count = widgetIds.length;
      for(int index = 0; index < count; ++index) {
         int widgetId = widgetIds[index];
         RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.kcal_widget);
         String dayPath = preferences.getString(imageKey, null);
         Bitmap dayBitmap;
         if(dayPath != null) {
            // decodeFile returns null for a missing or unreadable file, which leads to the same
            // fallback as having no path.
            dayBitmap = BitmapFactory.decodeFile(dayPath);
         } else {
            dayBitmap = null;
         }

         String nightPath = preferences.getString(nightKey, null);
         Bitmap nightBitmap;
         if(nightPath != null) {
            nightBitmap = BitmapFactory.decodeFile(nightPath);
         } else {
            nightBitmap = null;
         }

         // Without a day bitmap both views get the bundled drawable, even if a night bitmap was
         // decoded.
         if(dayBitmap == null) {
            views.setImageViewResource(R.id.kcal_widget_img, R.drawable.widget_kcal);
            views.setImageViewResource(R.id.kcal_widget_img_night, R.drawable.widget_kcal);
         } else {
            views.setImageViewBitmap(R.id.kcal_widget_img, dayBitmap);
            if(nightBitmap == null) {
               // A missing night image reuses the day bitmap, so both views show the decoded
               // image.
               nightBitmap = dayBitmap;
            }

            views.setImageViewBitmap(R.id.kcal_widget_img_night, nightBitmap);
         }

         // One PendingIntent, request code 7301, is shared by both images.
         PendingIntent clickIntent = LaunchIntents.pendingIntent(context, 7301);
         views.setOnClickPendingIntent(R.id.kcal_widget_img, clickIntent);
         views.setOnClickPendingIntent(R.id.kcal_widget_img_night, clickIntent);
         manager.updateAppWidget(widgetId, views);
      }

      // Runs once after the loop, even when widgetIds is empty.
      this.scheduleDailyAlarm(context);
   }
}
