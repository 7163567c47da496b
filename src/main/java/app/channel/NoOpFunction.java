package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Default tick callback for AnimationState. It ignores all three arguments and always returns Unit.INSTANCE.
 */
public final class NoOpFunction implements Function3 {
    @Override
    public final Object invoke(Object progress, Object count, Object finished) {
        return Unit.INSTANCE;
    }
}
