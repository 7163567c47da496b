/*
 * Adapts an animation tick into a widget redraw. The three boxed arguments are cast to float, int
 * and boolean and passed to renderer.refreshWidget, along with the stored context, manager, widget
 * ids and config. Both kind branches run identical code, so kind does not change behavior.
 */
package app.channel;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback that redraws the given widget ids with the unboxed fill fraction,
 * shown count and final-frame flag.
 */
public final class WidgetRenderTask implements Function3 {
    public final int kind;
    public final Context context;
    public final AppWidgetManager manager;
    public final NutriWidget renderer;
    public final int[] widgetIds;
    /**
     * One config is shared by every tick, so its preferences and bitmaps are read once per task
     * rather than per frame.
     */
    public final WidgetConfig config;

    public WidgetRenderTask(NutriWidget renderer, Context context, AppWidgetManager manager, int[] widgetIds, WidgetConfig config,
            int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.context = context;
        this.manager = manager;
        this.widgetIds = widgetIds;
        this.config = config;
    }

    @Override
    public final Object invoke(Object progress, Object count, Object finished) {
        switch (this.kind) {
            case 0: {
                // The arguments must be a Float, an Integer and a Boolean: any other type throws
                // ClassCastException, and a null throws NullPointerException on unboxing.
                float progressValue = (Float) progress;
                int countValue = (Integer) count;
                boolean finishedValue = (Boolean) finished;
                AppWidgetManager manager = this.manager;
                // Every widget id in the array is redrawn with the same progress, count and
                // finished flag.
                renderer.refreshWidget(this.context, manager, this.widgetIds, this.config, progressValue, countValue, finishedValue);
                return Unit.INSTANCE;
            }
            default: {
                float progressValue = (Float) progress;
                int countValue = (Integer) count;
                boolean finishedValue = (Boolean) finished;
                AppWidgetManager manager = this.manager;
                renderer.refreshWidget(this.context, manager, this.widgetIds, this.config, progressValue, countValue, finishedValue);
                return Unit.INSTANCE;
            }
        }
    }
}
