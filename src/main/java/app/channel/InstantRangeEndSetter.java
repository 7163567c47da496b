/*
 * Sets the end instant on a range filter builder and returns the builder so calls can be chained.
 */
package app.channel;

import android.health.connect.TimeInstantRangeFilter;

import java.time.Instant;

public abstract class InstantRangeEndSetter {
    public static TimeInstantRangeFilter.Builder withEndTime(TimeInstantRangeFilter.Builder builder, Instant instant) {
        return builder.setEndTime(instant);
    }
}
