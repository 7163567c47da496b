/*
 * Returns the local start time of one aggregate period group, used to timestamp points.
 */
package app.channel;

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;

import java.time.LocalDateTime;

public abstract class AggregateTimes {
    public static LocalDateTime startTimeOf(AggregateRecordsGroupedByPeriodResponse response) {
        return response.getStartTime();
    }
}
