package app.channel;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback that redraws the given widget ids with the unboxed frame progress,
 * easing value and running flag.
 */
public final class WidgetRenderTask implements Function3 {
    public final int kind;
    public final Context context;
    public final AppWidgetManager manager;
    public final NutriWidget renderer;
    public final int[] widgetIds;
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
    public final Object invoke(Object progress, Object easing, Object running) {
        // Every kind takes the same path.
        switch (this.kind) {
            case 0: {
                // Arguments must be a non-null Float, Integer and Boolean. Anything else throws on
                // the cast or while unboxing.
                float progressValue = (Float) progress;
                int easingValue = (Integer) easing;
                boolean runningValue = (Boolean) running;
                AppWidgetManager manager = this.manager;
                renderer.refreshWidget(this.context, manager, this.widgetIds, this.config, progressValue, easingValue, runningValue);
                return Unit.INSTANCE;
            }
            default: {
                float progressValue = (Float) progress;
                int easingValue = (Integer) easing;
                boolean runningValue = (Boolean) running;
                AppWidgetManager manager = this.manager;
                renderer.refreshWidget(this.context, manager, this.widgetIds, this.config, progressValue, easingValue, runningValue);
                return Unit.INSTANCE;
            }
        }
    }
}
