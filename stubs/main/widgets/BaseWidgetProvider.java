// Stand-in for the home_widget Flutter plugin's widget provider base (the plugin is not on this
// machine): on every update it hands the subclass the plugin's "HomeWidgetPreferences" store, where
// the Dart side saves the widget data.
package widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public abstract void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds,
            SharedPreferences widgetData);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context, appWidgetManager, appWidgetIds,
                context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE));
    }
}
