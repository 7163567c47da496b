/*
 * Sets the end of a local date-time range filter, which carries no zone, and returns the builder
 * for chaining.
 */
package app.channel;

import android.health.connect.LocalTimeRangeFilter;

import java.time.LocalDateTime;

public abstract class LocalTimeEndSetter {
    public static LocalTimeRangeFilter.Builder withEndTime(LocalTimeRangeFilter.Builder builder, LocalDateTime localDateTime) {
        return builder.setEndTime(localDateTime);
    }
}
