/*
 * Redraws every requested widget with the image_widget layout. It fills the image through
 * WidgetHelpers.setWidgetImage, using the "body_img" preference key and the widget_body drawable,
 * then pushes each view to the AppWidgetManager.
 */
package com.selrarix.app;

import widgets.BaseWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.common.WidgetHelpers;

public final class BodyWidgetProvider extends BaseWidgetProvider {
   @Override
   public final void updateWidgets(Context context, AppWidgetManager manager, int[] widgetIds, SharedPreferences preferences) {
      int count = widgetIds.length;

      for(int index = 0; index < count; ++index) {
         int widgetId = widgetIds[index];
         // Each widget gets its own RemoteViews; an empty id array updates nothing.
         RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.image_widget);
         WidgetHelpers.setWidgetImage(views, context, preferences, "body_img", R.drawable.widget_body);
         manager.updateAppWidget(widgetId, views);
      }

   }
}
