/*
 * Drives the health channel against a shadow HealthConnectManager, installed in start before each
 * activity is built. It covers permission status and requests, step sums over ranges, metric
 * series for aggregate and record-based metrics, paging, workout writes and deletes, and the
 * permission-usage launch. Records inserted through the manager collect in the shadow's static
 * records list, where the channel's reads find them. Permissions are granted through the
 * application shadow by their Android permission strings. Some answers arrive later through
 * onRequestPermissionsResult, so the latest answer is kept in a field as well as returned from
 * call.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.health.connect.HealthConnectException;
import android.health.connect.HealthConnectManager;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.WeightRecord;
import android.health.connect.datatypes.units.Mass;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import shadows.ShadowHealthConnectManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHealthConnectManager.class)
public class HealthConnectTest {
    private static final String STEPS = "android.permission.health.READ_STEPS";
    private static final long HOUR = 3_600_000L;
    /**
     * Local midnight in the system zone, so day buckets computed by the channel start exactly at
     * multiples of 24 hours from it.
     */
    private static final long DAY0 = LocalDate.of(2024, 5, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

    private MainActivity activity;
    /** The health channel's latest answer, also when a pending request completes later. */
    private Object answer;

    @Before
    public void start() {
        ShadowHealthConnectManager.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Plays Dart: calls the health channel and returns its answer once the main looper is idle. */
    private Object call(String method, Object args) {
        // Reset before each call, so an answer still pending after idling shows up as "no answer".
        answer = "no answer";
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/health", method, args, new MethodChannel.Result() {
            public void success(Object result) { answer = result; }
            public void error(String code, String message, Object details) { answer = "error " + code; }
            public void notImplemented() { answer = "notImplemented"; }
        });
        // Idling lets callbacks that the manager posts to the main looper deliver their answer
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private void grant(String... metrics) {
        shadowOf(activity.getApplication()).grantPermissions(metrics);
    }

    private void insert(List<Record> records) {
        // Runnable::run makes the insert happen inline; the response is ignored.
        activity.getSystemService(HealthConnectManager.class).insertRecords(records, Runnable::run, response -> {});
    }

    private static Metadata meta() {
        return new Metadata.Builder().build();
    }

    private static Instant at(long millis) {
        return Instant.ofEpochMilli(millis);
    }

    private static Map<String, Object> window(String metric, long from, long to) {
        return Map.of("metric", metric, "from", from, "to", to);
    }

    @Test
    public void statusAndRequestFollowReadSteps() {
        // Without READ_STEPS the status is "denied", and request asks for the permission and stays
        // unanswered.
        assertEquals("denied", call("status", null));
        assertEquals("no answer", call("request", null));
        assertEquals(STEPS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A grant (0) delivered under the channel's request code completes the pending request
        // with true.
        activity.onRequestPermissionsResult(4271, new String[]{STEPS}, new int[]{0});
        assertEquals(true, answer);
        grant(STEPS);
        assertEquals("granted", call("status", null));
        // Once granted, request answers true at once without asking again.
        assertEquals(true, call("request", null));
    }

    @Test
    public void readStepsAnswersOneCountPerRangeInOrder() {
        grant(STEPS);
        insert(Arrays.asList(
                new StepsRecord.Builder(meta(), at(DAY0), at(DAY0 + HOUR), 500).build(),
                new StepsRecord.Builder(meta(), at(DAY0 + 2 * HOUR), at(DAY0 + 3 * HOUR), 250).build(),
                new StepsRecord.Builder(meta(), at(DAY0 + 5 * HOUR), at(DAY0 + 6 * HOUR), 40).build()));
        List<List<Long>> ranges = Arrays.asList(Arrays.asList(DAY0 + 4 * HOUR, DAY0 + 7 * HOUR),
                Arrays.asList(DAY0, DAY0 + 4 * HOUR), Arrays.asList(DAY0 + 7 * HOUR, DAY0 + 8 * HOUR));
        // Each range gets one count in the order given: 4h–7h holds only the 40-step record, 0–4h
        // holds 500 + 250 = 750, and 7h–8h holds nothing, so 0.
        assertEquals(Arrays.asList(40L, 750L, 0L), call("readSteps", Map.of("ranges", ranges)));

        ShadowHealthConnectManager.error = new HealthConnectException(HealthConnectException.ERROR_INTERNAL);
        // An error from the manager makes the whole readSteps call answer null.
        assertNull(call("readSteps", Map.of("ranges", ranges)));
    }

    @Test
    public void readMetricGivesDailyPointsForAggregateMetrics() {
        grant("android.permission.health.READ_FLOORS_CLIMBED", "android.permission.health.READ_RESTING_HEART_RATE");
        insert(Arrays.asList(
                new FloorsClimbedRecord.Builder(meta(), at(DAY0 + HOUR), at(DAY0 + 2 * HOUR), 3).build(),
                new FloorsClimbedRecord.Builder(meta(), at(DAY0 + 5 * HOUR), at(DAY0 + 6 * HOUR), 2).build(),
                new FloorsClimbedRecord.Builder(meta(), at(DAY0 + 50 * HOUR), at(DAY0 + 51 * HOUR), 4).build(),
                new RestingHeartRateRecord.Builder(meta(), at(DAY0 + HOUR), 60).build(),
                new RestingHeartRateRecord.Builder(meta(), at(DAY0 + 9 * HOUR), 70).build()));
        long to = DAY0 + 72 * HOUR;
        // The empty middle day gives no point.
        assertEquals(Arrays.asList(Arrays.asList((double) DAY0, 5.0), Arrays.asList((double) DAY0 + 48 * HOUR, 4.0)),
                call("readMetric", window("floors", DAY0, to)));
        // Resting heart rate is averaged per day: 60 and 70 give 65.
        assertEquals(Arrays.asList(Arrays.asList((double) DAY0, 65.0)), call("readMetric", window("restingHr", DAY0, to)));
        // A reversed window answers null, and so does an unknown metric name.
        assertNull(call("readMetric", window("floors", to, DAY0)));
        assertNull(call("readMetric", window("pulse", DAY0, to)));
    }

    @Test
    public void readMetricGivesOnePointPerRecordAndPerHeartRateSample() {
        grant("android.permission.health.READ_WEIGHT", "android.permission.health.READ_HEART_RATE");
        insert(Arrays.asList(
                new WeightRecord.Builder(meta(), at(DAY0 + 2 * HOUR), Mass.fromGrams(72500)).build(),
                new WeightRecord.Builder(meta(), at(DAY0 + HOUR), Mass.fromGrams(73000)).build(),
                new HeartRateRecord.Builder(meta(), at(DAY0), at(DAY0 + 3000), Arrays.asList(
                        new HeartRateRecord.HeartRateSample(90, at(DAY0)),
                        new HeartRateRecord.HeartRateSample(95, at(DAY0 + 1000)),
                        new HeartRateRecord.HeartRateSample(99, at(DAY0 + 2000)))).build()));
        // Weights come back in time order even though they were inserted the other way, converted
        // from grams to kilograms: 73000 g becomes 73.0.
        assertEquals(Arrays.asList(Arrays.asList((double) DAY0 + HOUR, 73.0), Arrays.asList((double) DAY0 + 2 * HOUR, 72.5)),
                call("readMetric", window("weight", DAY0, DAY0 + 3 * HOUR)));
        // Exactly one [time, bpm] point per sample and nothing else.
        assertEquals(Arrays.asList(Arrays.asList((double) DAY0, 90.0), Arrays.asList((double) DAY0 + 1000, 95.0),
                Arrays.asList((double) DAY0 + 2000, 99.0)), call("readMetric", window("workoutHr", DAY0, DAY0 + HOUR)));
    }

    /**
     * 5003 records, one per second, all inside the two-hour window.
     */
    @Test
    public void readMetricCollectsEveryPage() {
        grant("android.permission.health.READ_WEIGHT");
        List<Record> weights = new ArrayList<>();
        for (int i = 0; i < 5003; i++) {
            weights.add(new WeightRecord.Builder(meta(), at(DAY0 + i * 1000L), Mass.fromGrams(70000 + i)).build());
        }
        insert(weights);
        List<?> points = (List<?>) call("readMetric", window("weight", DAY0, DAY0 + HOUR * 2));
        assertEquals(5003, points.size());
        // The last point, at +5002 s with 70000 + 5002 g = 75.002 kg, is returned too, which shows
        // the read continues past its first page.
        assertEquals(Arrays.asList((double) DAY0 + 5002000, 75.002), points.get(5002));
    }

    @Test
    public void writeWorkoutStoresSessionThatDeleteWorkoutRemoves() {
        Map<String, Object> workout = Map.of("id", "w1", "start", DAY0, "end", DAY0 + HOUR, "type", "running", "title", "Run");
        // Without WRITE_EXERCISE the write answers false.
        assertEquals(false, call("writeWorkout", workout));
        grant("android.permission.health.WRITE_EXERCISE");
        assertEquals(true, call("writeWorkout", workout));
        ExerciseSessionRecord stored = (ExerciseSessionRecord) ShadowHealthConnectManager.records.get(0);
        assertEquals("w1", stored.getMetadata().getClientRecordId());
        // The workout id becomes the client record id, and "running" is stored as exercise type
        // 33.
        assertEquals(33, stored.getExerciseType());
        assertEquals("Run", stored.getTitle().toString());

        // An empty id answers false and removes nothing.
        assertEquals(false, call("deleteWorkout", Map.of("id", "")));
        assertEquals(1, ShadowHealthConnectManager.records.size());
        assertEquals(true, call("deleteWorkout", Map.of("id", "w1")));
        assertTrue(ShadowHealthConnectManager.records.isEmpty());
    }

    @Test
    public void metricsGrantedAndRequestMetricsFollowGrantedPermissions() {
        grant("android.permission.health.READ_WEIGHT", "android.permission.health.READ_HEART_RATE");
        // READ_HEART_RATE unlocks both heartRate and workoutHr, and READ_WEIGHT unlocks weight.
        assertEquals(Arrays.asList("heartRate", "workoutHr", "weight"), call("metricsGranted", null));
        // When every requested metric is already granted, the answer is true without a prompt; an
        // unknown metric answers false.
        assertEquals(true, call("requestMetrics", Map.of("metrics", Arrays.asList("weight", "heartRate"))));
        assertEquals(false, call("requestMetrics", Map.of("metrics", Arrays.asList("weight", "pulse"))));

        // A known but ungranted metric asks only for its own permission and leaves the call
        // pending.
        assertEquals("no answer", call("requestMetrics", Map.of("metrics", Arrays.asList("weight", "sleep"))));
        assertEquals(Arrays.asList("android.permission.health.READ_SLEEP"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // A denial (-1) completes the pending request with false.
        activity.onRequestPermissionsResult(4271, new String[]{"android.permission.health.READ_SLEEP"}, new int[]{-1});
        assertEquals(false, answer);
    }

    @Test
    public void takeUsageAndOpenSettings() {
        // The activity is launched with the permission-usage action that takeUsage consumes.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent("android.intent.action.VIEW_PERMISSION_USAGE")).setup().get();
        assertEquals(true, call("takeUsage", null));
        // takeUsage answers true only once per launch; the second call answers false.
        assertEquals(false, call("takeUsage", null));
        // openSettings starts the Health Connect permission management screen.
        assertEquals(true, call("openSettings", null));
        assertEquals("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
