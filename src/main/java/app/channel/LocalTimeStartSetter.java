/*
 * Sets the start of a local date-time range filter, which carries no zone, and returns the builder
 * for chaining.
 */
package app.channel;

import android.health.connect.LocalTimeRangeFilter;

import java.time.LocalDateTime;

public abstract class LocalTimeStartSetter {
    public static LocalTimeRangeFilter.Builder withStartTime(LocalTimeRangeFilter.Builder builder, LocalDateTime localDateTime) {
        return builder.setStartTime(localDateTime);
    }
}
