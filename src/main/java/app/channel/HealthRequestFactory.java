/*
 * Static entry points for building Health Connect queries: builders for aggregate and read
 * requests, builders for instant or local date-time range filters, and a reader for the total step
 * count in an aggregate response.
 */
package app.channel;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.AggregateRecordsResponse;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.StepsRecord;

public abstract class HealthRequestFactory {
    public static AggregateRecordsRequest.Builder newAggregateRequestBuilder(TimeRangeFilter timeRangeFilter) {
        return new AggregateRecordsRequest.Builder<>(timeRangeFilter);
    }

    public static LocalTimeRangeFilter.Builder newLocalTimeFilterBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }

    /**
     * The class argument chooses which record type the read request returns.
     */
    public static ReadRecordsRequestUsingFilters.Builder newReadRequestBuilder(Class cls) {
        return new ReadRecordsRequestUsingFilters.Builder<>(cls);
    }

    public static TimeInstantRangeFilter.Builder newTimeInstantFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    /**
     * Returns the STEPS_COUNT_TOTAL metric as a plain Object, so callers must cast it.
     */
    public static Object getStepsTotal(AggregateRecordsResponse aggregateRecordsResponse) {
        return aggregateRecordsResponse.get(StepsRecord.STEPS_COUNT_TOTAL);
    }

    public static void noOp() {
    }
}
