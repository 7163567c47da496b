/*
 * Refreshes each widget id it is given. A new RemoteViews from the stats_widget layout gets its
 * image from WidgetHelpers.setWidgetImage, which receives widgetData, the "stats_img" key and the
 * widget_stats drawable. AppWidgetManager then replaces that widget's views.
 */
package com.selrarix.app;

import widgets.BaseWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.common.WidgetHelpers;

public final class StatsWidgetProvider extends BaseWidgetProvider {
    @Override
    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, SharedPreferences widgetData) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.stats_widget);
            WidgetHelpers.setWidgetImage(views, context, widgetData, "stats_img", R.drawable.widget_stats);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
