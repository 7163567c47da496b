/*
 * Redraws each requested widget with the heatmap_widget layout. It sets the image through
 * WidgetHelpers.setWidgetImage, using the "heatmap_img" preference key and the widget_heatmap
 * drawable, before pushing the view to the AppWidgetManager.
 */
package com.selrarix.app;

import widgets.BaseWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.common.WidgetHelpers;

public final class HeatmapWidgetProvider extends BaseWidgetProvider {
   @Override
   public final void updateWidgets(Context context, AppWidgetManager manager, int[] widgetIds, SharedPreferences preferences) {
      int count = widgetIds.length;

      for(int index = 0; index < count; ++index) {
         int widgetId = widgetIds[index];
         // Each widget gets its own RemoteViews; no ids means no updates.
         RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.heatmap_widget);
         WidgetHelpers.setWidgetImage(views, context, preferences, "heatmap_img", R.drawable.widget_heatmap);
         manager.updateAppWidget(widgetId, views);
      }

   }
}
