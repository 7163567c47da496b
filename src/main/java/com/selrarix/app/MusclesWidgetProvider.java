/*
 * Refreshes each widget id it is given. A new RemoteViews from the image_widget layout gets its
 * image from WidgetHelpers.setWidgetImage, which receives widgetData, the "muscles_img" key and
 * the widget_muscles drawable. AppWidgetManager then replaces that widget's views.
 */
package com.selrarix.app;

import widgets.BaseWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.common.WidgetHelpers;

public final class MusclesWidgetProvider extends BaseWidgetProvider {
    @Override
    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, SharedPreferences widgetData) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.image_widget);
            WidgetHelpers.setWidgetImage(views, context, widgetData, "muscles_img", R.drawable.widget_muscles);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
