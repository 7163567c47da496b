/*
 * Runs Health Connect reads for one Dart channel call over a fixed millisecond window and answers
 * that call's MethodChannel result. aggregate builds a local-time filter in the system zone and
 * asks for daily groups, which AggregateCallback turns into timestamped points. readRecords builds
 * an instant filter and starts a paging chain. In that chain readPage and ReadRecordsCallback call
 * each other, sharing one growing list, until the pages run out or a size limit is hit. Every
 * outcome, failures included, is delivered through callback.success, with null standing for
 * failure or no data.
 */
package app.channel;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.HealthConnectManager;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.Record;

import com.selrarix.app.MainActivity;

import function.Converter;
import io.flutter.plugin.common.MethodChannel;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;

public final class HealthReader {

    public final MainActivity activity;
    public final HealthConnectManager manager;
    public final long startMillis;
    public final long endMillis;
    public final MethodChannel.Result callback;

    public HealthReader(MainActivity activity, HealthConnectManager manager, long startMillis, long endMillis, MethodChannel.Result callback) {
        this.activity = activity;
        this.manager = manager;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.callback = callback;
    }

    /* Reads one page of records; ReadRecordsCallback requests the next page
       with the returned page token. */
    public static void readPage(
            Class<? extends Record> recordType,
            TimeInstantRangeFilter timeFilter,
            HealthReader reader,
            ArrayList<Object> records,
            Converter converter,
            Long pageToken) {
        // Each page asks for at most 5000 records. The callback also caps the whole collection, so
        // a large window is fetched in several requests.
        ReadRecordsRequestUsingFilters.Builder builder =
                HealthRequestFactory.newReadRequestBuilder(recordType)
                        .setTimeRangeFilter(timeFilter)
                        .setPageSize(5000);
        // The first call passes null and starts at the beginning of the range. Later calls pass
        // the token the previous response returned.
        if (pageToken != null) {
            builder.setPageToken(pageToken);
        }
        try {
            // The callback carries the same list, filter and type, so the next page appends to the
            // records gathered so far.
            reader.manager.readRecords(
                    builder.build(),
                    reader.activity.getMainExecutor(),
                    new ReadRecordsCallback(records, reader, converter, recordType, timeFilter));
        } catch (Exception e) {
            // If the request throws before it is queued, pages already gathered are still
            // returned. An empty list becomes null, so Dart cannot tell a first-page failure from
            // an empty range.
            reader.callback.success(records.isEmpty() ? null : records);
        }
    }

    public void aggregate(AggregationType<?> aggregationType, Converter converter) {
        // The filter bounds and the callback's timestamps use the same zone, so each group's local
        // start maps back to the instant it began.
        ZoneId zone = ZoneId.systemDefault();
        // Epoch millis become local date-times. For example, startMillis 0 in a UTC+2 zone becomes
        // 1970-01-01T02:00.
        LocalTimeRangeFilter localTimeFilter = LocalTimeEndSetter.withEndTime(
                LocalTimeStartSetter.withStartTime(
                        HealthRequestFactory.newLocalTimeFilterBuilder(),
                        LocalDateTime.ofInstant(Instant.ofEpochMilli(startMillis), zone)),
                LocalDateTime.ofInstant(Instant.ofEpochMilli(endMillis), zone))
                .build();
        TimeRangeFilter timeFilter = localTimeFilter;
        HealthRequestFactory.noOp();
        AggregateRecordsRequest request =
                HealthRequestFactory.newAggregateRequestBuilder(timeFilter)
                        .addAggregationType(aggregationType)
                        .build();
        try {
            HealthAggregator.aggregateByPeriod(
                    manager,
                    request,
                    Period.ofDays(1),
                    activity.getMainExecutor(),
                    new AggregateCallback(this, aggregationType, zone, converter));
        } catch (Exception e) {
            // A synchronous failure is reported the same way as AggregateCallback.onError: as
            // null, not as a channel error.
            callback.success(null);
        }
    }

    public void readRecords(Class<? extends Record> recordType, Converter converter) {
        TimeInstantRangeFilter timeFilter = InstantRangeEndSetter.withEndTime(
                InstantRangeStartSetter.withStartTime(
                        HealthRequestFactory.newTimeInstantFilterBuilder(),
                        Instant.ofEpochMilli(startMillis)),
                Instant.ofEpochMilli(endMillis))
                .build();
        // A fresh list and a null token start a new paging chain for this call.
        readPage(recordType, timeFilter, this, new ArrayList<>(), converter, null);
    }
}
