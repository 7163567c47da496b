/*
 * Turns a day-by-day Health Connect aggregate into a list of [epoch millis, value] pairs and sends
 * it to Dart through the reader's MethodChannel result. Each group's local start time is placed in
 * the zone the request was built with, and its value goes through the converter. Groups with no
 * value for the aggregation type are left out. A failed aggregation is reported as null rather
 * than as a channel error.
 */
package app.channel;

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.HealthConnectException;
import android.health.connect.datatypes.AggregationType;
import android.os.OutcomeReceiver;

import function.Converter;
import kotlin.collections.CollectionsKt;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class AggregateCallback implements OutcomeReceiver<List<AggregateRecordsGroupedByPeriodResponse<?>>, HealthConnectException> {

    public final HealthReader reader;
    public final AggregationType<?> aggregationType;
    public final ZoneId zone;
    public final Converter converter;

    public AggregateCallback(HealthReader reader, AggregationType<?> aggregationType, ZoneId zone, Converter converter) {
        this.reader = reader;
        this.aggregationType = aggregationType;
        this.zone = zone;
        this.converter = converter;
    }

    @Override
    public void onResult(List<AggregateRecordsGroupedByPeriodResponse<?>> groups) {
        List<Object> points = new ArrayList<>();
        for (AggregateRecordsGroupedByPeriodResponse<?> responseRaw : groups) {
            @SuppressWarnings("unchecked")
            AggregateRecordsGroupedByPeriodResponse<Object> response =
                    (AggregateRecordsGroupedByPeriodResponse<Object>) responseRaw;
            // The raw cast lets the wildcard aggregation type be looked up in the response. A null
            // here means the period has no data, and that period is dropped rather than sent as
            // zero.
            Object sum = response.get((AggregationType<Object>) aggregationType);
            if (sum != null) {
                LocalDateTime localDate = AggregateTimes.startTimeOf(response);
                // The zone is the one used for the request's local time filter. So a group
                // starting at 2024-03-01T00:00 local becomes the instant that local midnight
                // began.
                long epochMs = localDate.atZone(zone).toInstant().toEpochMilli();
                // Each point is a two-element Double list. The converter must return a Double for
                // the sum type, and the timestamp is widened from long to double.
                points.add(CollectionsKt.listOf(new Double[]{(double) epochMs, (Double) converter.convert(sum)}));
            }
        }
        reader.callback.success(points);
    }

    @Override
    public void onError(HealthConnectException error) {
        reader.callback.success(null);
    }
}
