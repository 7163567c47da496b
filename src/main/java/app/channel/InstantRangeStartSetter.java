/*
 * Sets the start instant on a range filter builder and returns the builder so the end can be
 * chained next.
 */
package app.channel;

import android.health.connect.TimeInstantRangeFilter;

import java.time.Instant;

public abstract class InstantRangeStartSetter {
    public static TimeInstantRangeFilter.Builder withStartTime(TimeInstantRangeFilter.Builder builder, Instant instant) {
        return builder.setStartTime(instant);
    }
}
