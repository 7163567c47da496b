/*
 * Holds one animation run's state: a float and an int that each begin at their start value, the
 * uptime-millisecond start time taken at construction, an initially empty list of Unit callbacks,
 * and a tick callback that does nothing until a caller replaces it.
 */
package app.channel;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimationState {
    public final ArrayList<Function0<Unit>> pending = new ArrayList<>();
    public long startTime;
    public float startValue;
    public float endValue;
    public int startInt;
    public int endInt;
    public float currentValue;
    public int currentInt;
    public Function3 onTick;

    public AnimationState(float startValue, int startInt, float endValue, int endInt) {
        this.startValue = startValue;
        this.startInt = startInt;
        this.endValue = endValue;
        this.endInt = endInt;
        this.startTime = SystemClock.uptimeMillis();
        this.currentValue = this.startValue;
        this.currentInt = this.startInt;
        this.onTick = new NoOpFunction();
    }
}
