/*
 * Every call here answers from the static records list, checking no permission and ignoring the
 * request's data-origin filters, unlike the real service, which limits reads, writes and
 * aggregates to what the app was granted and to the packages asked for.
 */
package shadows;

// Stand-in (test scope) for the Health Connect system service, which this machine lacks: a
// Robolectric shadow of the platform HealthConnectManager over an in-memory record store. install()
// registers the "healthconnect" service binder, so that getSystemService(HealthConnectManager.class)
// hands out a manager whose calls this shadow answers from the records a test or the example inserted.

import android.health.connect.AggregateRecordsGroupedByPeriodResponse;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.AggregateRecordsResponse;
import android.health.connect.AggregateResult;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthConnectManager;
import android.health.connect.InsertRecordsResponse;
import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequest;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.RecordIdFilter;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.TimeRangeFilter;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.InstantRecord;
import android.health.connect.datatypes.IntervalRecord;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.os.OutcomeReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

@Implements(value = HealthConnectManager.class, minSdk = 34)
public class ShadowHealthConnectManager {
    /** The device's records, shared by every manager instance like the real service's database. */
    public static final List<Record> records = new ArrayList<>();

    /** When set, every call reports this error, as a failing service would. */
    public static HealthConnectException error;

    /**
     * Makes an empty, working "healthconnect" service available; call before the activity starts.
     * (Robolectric does not run resetters of custom shadows, so the store is emptied here.)
     */
    public static void install() {
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class,
                ReflectionHelpers.createNullProxy(IHealthConnectService.class));
        records.clear();
        error = null;
    }

    @Implementation
    protected void insertRecords(List<Record> list, Executor executor,
            OutcomeReceiver<InsertRecordsResponse, HealthConnectException> callback) {
        if (error == null) {
            for (Record record : list) {
                // A record with the client record id of a stored one of its type replaces it.
                String clientId = record.getMetadata().getClientRecordId();
                records.removeIf(r -> clientId != null && r.getClass() == record.getClass()
                        && clientId.equals(r.getMetadata().getClientRecordId()));
                record.getMetadata().setId(UUID.randomUUID().toString());
                records.add(record);
            }
        }
        answer(executor, callback, new InsertRecordsResponse(new ArrayList<>(list)));
    }

    @Implementation
    protected void deleteRecords(List<RecordIdFilter> filters, Executor executor,
            OutcomeReceiver<Void, HealthConnectException> callback) {
        if (error == null) {
            for (RecordIdFilter filter : filters) {
                records.removeIf(r -> r.getClass() == filter.getRecordType()
                        && (r.getMetadata().getId().equals(filter.getId())
                        || r.getMetadata().getClientRecordId() != null
                        && r.getMetadata().getClientRecordId().equals(filter.getClientRecordId())));
            }
        }
        answer(executor, callback, null);
    }

    @Implementation
    protected <T> void aggregate(AggregateRecordsRequest<T> request, Executor executor,
            OutcomeReceiver<AggregateRecordsResponse<T>, HealthConnectException> callback) {
        TimeRangeFilter filter = request.getTimeRangeFilter();
        answer(executor, callback, new AggregateRecordsResponse<T>(results(request, filter)));
    }

    @Implementation
    protected <T> void aggregateGroupByPeriod(AggregateRecordsRequest<T> request, Period period, Executor executor,
            OutcomeReceiver<List<AggregateRecordsGroupedByPeriodResponse<T>>, HealthConnectException> callback) {
        LocalTimeRangeFilter range = (LocalTimeRangeFilter) request.getTimeRangeFilter();
        List<AggregateRecordsGroupedByPeriodResponse<T>> buckets = new ArrayList<>();
        // One bucket per period from the range start; the last one ends at the range end.
        for (LocalDateTime start = range.getStartTime(); start.isBefore(range.getEndTime()); start = start.plus(period)) {
            LocalDateTime end = start.plus(period).isAfter(range.getEndTime()) ? range.getEndTime() : start.plus(period);
            LocalTimeRangeFilter bucket = new LocalTimeRangeFilter.Builder().setStartTime(start).setEndTime(end).build();
            buckets.add(new AggregateRecordsGroupedByPeriodResponse<T>(start, end, results(request, bucket)));
        }
        answer(executor, callback, buckets);
    }

    @Implementation
    protected <T extends Record> void readRecords(ReadRecordsRequest<T> request, Executor executor,
            OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException> callback) {
        // A request by record ids (ReadRecordsRequestUsingIds) fails this cast with a
        // ClassCastException here, whereas the real manager reads the records those ids name.
        ReadRecordsRequestUsingFilters<T> filters = (ReadRecordsRequestUsingFilters<T>) request;
        List<T> matching = new ArrayList<>();
        for (Record record : records) {
            if (record.getClass() == request.getRecordType() && inRange(record, filters.getTimeRangeFilter())) {
                matching.add(request.getRecordType().cast(record));
            }
        }
        matching.sort(Comparator.comparing(ShadowHealthConnectManager::timeOf));
        if (!filters.isAscending()) {
            Collections.reverse(matching);
        }
        // The page token is the position of the next page's first record; -1 means no more pages.
        int from = filters.getPageToken() == -1 ? 0 : (int) filters.getPageToken();
        int to = Math.min(from + filters.getPageSize(), matching.size());
        long next = to < matching.size() ? to : -1;
        answer(executor, callback, new ReadRecordsResponse<T>(new ArrayList<>(matching.subList(from, to)), next));
    }

    private static <R> void answer(Executor executor, OutcomeReceiver<R, HealthConnectException> callback, R result) {
        HealthConnectException failure = error;
        executor.execute(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onResult(result);
            }
        });
    }

    /** Result of each asked aggregation over the records in range; types with no data are left out. */
    private static Map<Integer, AggregateResult<?>> results(AggregateRecordsRequest<?> request, TimeRangeFilter filter) {
        Map<Integer, AggregateResult<?>> results = new HashMap<>();
        for (AggregationType<?> type : request.getAggregationTypes()) {
            List<Double> values = new ArrayList<>();
            for (Record record : records) {
                if (type.getApplicableRecordTypeIds().contains(record.getRecordType()) && inRange(record, filter)) {
                    values.addAll(valuesOf(record));
                }
            }
            if (values.isEmpty()) {
                continue;
            }
            double total = 0;
            for (double value : values) {
                total += value;
            }
            // Every operation but AVG gives the total here, including the minimum and maximum
            // aggregation types, which the real service answers with the smallest or largest
            // value.
            double value = type.getAggregateOperationType() == AggregationType.AVG ? total / values.size() : total;
            results.put(type.getAggregationTypeIdentifier(), new AggregateResult<>(asResult(type.getAggregateResultClass(), value)));
        }
        return results;
    }

    private static Object asResult(Class<?> resultClass, double value) {
        if (resultClass == Long.class) {
            return Math.round(value);
        } else if (resultClass == Length.class) {
            return Length.fromMeters(value);
        } else if (resultClass == Energy.class) {
            return Energy.fromCalories(value);
        }
        return value;
    }

    /** The numbers a record adds to its aggregations (one per sample for heart rate). */
    private static List<Double> valuesOf(Record record) {
        List<Double> values = new ArrayList<>();
        if (record instanceof StepsRecord) {
            values.add((double) ((StepsRecord) record).getCount());
        } else if (record instanceof DistanceRecord) {
            values.add(((DistanceRecord) record).getDistance().getInMeters());
        } else if (record instanceof ElevationGainedRecord) {
            values.add(((ElevationGainedRecord) record).getElevation().getInMeters());
        } else if (record instanceof FloorsClimbedRecord) {
            values.add(((FloorsClimbedRecord) record).getFloors());
        } else if (record instanceof ActiveCaloriesBurnedRecord) {
            values.add(((ActiveCaloriesBurnedRecord) record).getEnergy().getInCalories());
        } else if (record instanceof RestingHeartRateRecord) {
            values.add((double) ((RestingHeartRateRecord) record).getBeatsPerMinute());
        } else if (record instanceof HeartRateRecord) {
            for (HeartRateRecord.HeartRateSample sample : ((HeartRateRecord) record).getSamples()) {
                values.add((double) sample.getBeatsPerMinute());
            }
        }
        return values;
    }

    private static Instant timeOf(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartTime() : ((InstantRecord) record).getTime();
    }

    private static ZoneOffset offsetOf(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartZoneOffset() : ((InstantRecord) record).getZoneOffset();
    }

    /** A record is in a range when its (start) time is; local ranges use the record's own zone offset. */
    private static boolean inRange(Record record, TimeRangeFilter filter) {
        if (filter instanceof LocalTimeRangeFilter) {
            LocalTimeRangeFilter local = (LocalTimeRangeFilter) filter;
            LocalDateTime time = LocalDateTime.ofInstant(timeOf(record), offsetOf(record));
            return !time.isBefore(local.getStartTime()) && time.isBefore(local.getEndTime());
        }
        TimeInstantRangeFilter instants = (TimeInstantRangeFilter) filter;
        return !timeOf(record).isBefore(instants.getStartTime()) && timeOf(record).isBefore(instants.getEndTime());
    }
}
