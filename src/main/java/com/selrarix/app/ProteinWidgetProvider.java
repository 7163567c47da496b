/*
 * Sets up NutriWidget for protein, passing the key "protein" and the widget_protein drawable.
 */
package com.selrarix.app;

import app.channel.NutriWidget;

public final class ProteinWidgetProvider extends NutriWidget {
    public ProteinWidgetProvider() {
        super("protein", R.drawable.widget_protein);
    }
}
