package app.channel;

import l3.f_2;

/**
 * Default easing for AnimationState. It ignores all three arguments and always returns c3.h_2.a.
 */
public final class NoOpFunction implements f_2 {
    @Override
    public final Object e(Object progress, Object easing, Object running) {
        return c3.h_2.a;
    }
}
