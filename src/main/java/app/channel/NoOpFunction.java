package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Default easing for AnimationState. It ignores all three arguments and always returns Unit.INSTANCE.
 */
public final class NoOpFunction implements Function3 {
    @Override
    public final Object invoke(Object progress, Object easing, Object running) {
        return Unit.INSTANCE;
    }
}
