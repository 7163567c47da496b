/*
 * Sets up NutriWidget for water, passing the key "water" and the widget_water drawable.
 */
package com.selrarix.app;

import app.channel.NutriWidget;

public final class WaterWidgetProvider extends NutriWidget {
    public WaterWidgetProvider() {
        super("water", R.drawable.widget_water);
    }
}
