/*
 * Routes method-channel calls by name to Health Connect, answering each call's Result either at
 * once or later from a Health Connect callback run on the activity's main executor. Reads are
 * gated by the permission that metricPermissions maps from the metric key. Workout writes and
 * deletes are gated by the write permission checked in getManager. Multi-range step reads start
 * one aggregation per range and share a count array, a countdown and a failure flag, so
 * finishAggregation replies once, after the last range. Permission requests park their Result in
 * the static pendingResult field, answering false to any earlier one they replace.
 */
package app.channel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.health.connect.AggregateRecordsRequest;
import android.health.connect.HealthConnectManager;
import android.health.connect.RecordIdFilter;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.ActiveCaloriesBurnedRecord;
import android.health.connect.datatypes.BloodPressureRecord;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.DistanceRecord;
import android.health.connect.datatypes.ElevationGainedRecord;
import android.health.connect.datatypes.ExerciseSessionRecord;
import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.HeartRateRecord;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OxygenSaturationRecord;
import android.health.connect.datatypes.RespiratoryRateRecord;
import android.health.connect.datatypes.RestingHeartRateRecord;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.StepsRecord;
import android.health.connect.datatypes.WeightRecord;
import android.net.Uri;
import android.os.Build;

import com.selrarix.app.MainActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import mapper.ValueMapper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// Android Health Connect for the activity's method channel: steps and vitals
// reads plus workout session write/delete. Needs API 34 or newer.

public abstract class HealthConnectPlugin {
    /**
     * Result of the permission request now in flight; request and requestMetrics answer any
     * previous one with false before replacing it, so at most one is held here.
     */
    public static MethodChannel.Result pendingResult;

    public static MethodChannel channel;

    // Metric key sent by the channel -> Health Connect permission it needs
    public static final Map<String, String> metricPermissions = new LinkedHashMap<>();

    // Workout type sent by the channel -> Health Connect exercise session type
    public static final Map<String, Integer> exerciseTypes = new LinkedHashMap<>();

    static {
        // Insertion order matters: metricsGranted lists granted keys in this order, so reordering
        // these lines changes the order of its reply.
        metricPermissions.put("restingHr", "android.permission.health.READ_RESTING_HEART_RATE");
        metricPermissions.put("heartRate", "android.permission.health.READ_HEART_RATE");
        metricPermissions.put("hrv", "android.permission.health.READ_HEART_RATE_VARIABILITY");
        metricPermissions.put("spo2", "android.permission.health.READ_OXYGEN_SATURATION");
        metricPermissions.put("respiration", "android.permission.health.READ_RESPIRATORY_RATE");
        metricPermissions.put("bloodPressure", "android.permission.health.READ_BLOOD_PRESSURE");
        metricPermissions.put("temperature", "android.permission.health.READ_BODY_TEMPERATURE");
        metricPermissions.put("sleep", "android.permission.health.READ_SLEEP");
        metricPermissions.put("distance", "android.permission.health.READ_DISTANCE");
        metricPermissions.put("floors", "android.permission.health.READ_FLOORS_CLIMBED");
        metricPermissions.put("elevation", "android.permission.health.READ_ELEVATION_GAINED");
        metricPermissions.put("activeKcal", "android.permission.health.READ_ACTIVE_CALORIES_BURNED");
        // Shares READ_HEART_RATE with heartRate, so granting that one permission makes both keys
        // count as granted.
        metricPermissions.put("workoutHr", "android.permission.health.READ_HEART_RATE");
        metricPermissions.put("weight", "android.permission.health.READ_WEIGHT");
        // The only write permission in the map; getManager requires it for both writing and
        // deleting workouts, and readMetric has no case for this key, so reading it answers null.
        metricPermissions.put("writeWorkouts", "android.permission.health.WRITE_EXERCISE");
        // Also the permission behind getPermissionStatus and the plain request call; readMetric
        // has no case for steps, which are read through readSteps instead.
        metricPermissions.put("steps", "android.permission.health.READ_STEPS");

        // Values go straight to ExerciseSessionRecord.Builder as the session type; a type name not
        // listed here is written with the fallback value chosen in insertWorkout.
        exerciseTypes.put("strength", 45);
        exerciseTypes.put("running", 33);
        exerciseTypes.put("treadmill", 34);
        exerciseTypes.put("walking", 53);
        exerciseTypes.put("biking", 4);
        exerciseTypes.put("stationaryBike", 5);
        exerciseTypes.put("rowing", 61);
        exerciseTypes.put("elliptical", 60);
        exerciseTypes.put("stairs", 59);
        exerciseTypes.put("swimming", 49);
        exerciseTypes.put("hiit", 20);
        exerciseTypes.put("calisthenics", 8);
        exerciseTypes.put("yoga", 57);
        exerciseTypes.put("stretching", 46);
        exerciseTypes.put("football", 41);
        exerciseTypes.put("basketball", 3);
        exerciseTypes.put("volleyball", 52);
        exerciseTypes.put("tennis", 51);
        exerciseTypes.put("padel", 28);
        exerciseTypes.put("badminton", 1);
        exerciseTypes.put("squash", 43);
        exerciseTypes.put("table-tennis", 50);
        exerciseTypes.put("handball", 19);
        exerciseTypes.put("rugby", 32);
        exerciseTypes.put("boxing", 7);
        exerciseTypes.put("martial-arts", 24);
        exerciseTypes.put("climbing", 29);
        exerciseTypes.put("skiing", 38);
        exerciseTypes.put("surfing", 47);
        exerciseTypes.put("dance", 10);
        exerciseTypes.put("golf", 16);
    }

    /**
     * "granted" reflects READ_STEPS alone, not the other metric permissions.
     */
    public static String getPermissionStatus(MainActivity mainActivity) {
        // Without the Health Connect service there is nothing to check, so the permission is not
        // looked at.
        if (mainActivity.getSystemService(HealthConnectManager.class) == null) {
            return "unsupported";
        }
        // Only READ_STEPS decides the answer, so a user who granted every other metric but not
        // steps still gets denied.
        return mainActivity.checkSelfPermission("android.permission.health.READ_STEPS") == PackageManager.PERMISSION_GRANTED ? "granted" : "denied";
    }

    /**
     * Dispatches one channel call by method name; each branch either answers result itself, hands
     * it to a Health Connect callback or reader, or parks it in pendingResult.
     */
    public static void handleMethodCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        String method = call.method;

        // Handled before the API level check, so it works on any Android version.
        if ("takeUsage".equals(method)) {
            // Reports whether the activity was opened to show permission usage, then resets the intent action
            boolean usageLaunch = false;
            Intent intent = mainActivity.getIntent();
            // A missing intent reads as a null action and takes the false path.
            if ("android.intent.action.VIEW_PERMISSION_USAGE".equals(intent != null ? intent.getAction() : null)) {
                // Because the action is changed, a second takeUsage call reports false, so a usage
                // launch is reported only once.
                intent.setAction("android.intent.action.MAIN");
                usageLaunch = true;
            }
            result.success(usageLaunch);
            return;
        }

        // The android.health.connect framework classes used below exist only from API 34; older
        // devices skip to the reply at the end of the method.
        if (Build.VERSION.SDK_INT >= 34) {
            if (method != null) {
                switch (method) {
                    case "metricsGranted": {
                        // A LinkedHashMap keeps keys in metricPermissions order; with heart rate
                        // and steps granted the reply is [heartRate, workoutHr, steps].
                        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : metricPermissions.entrySet()) {
                            if (mainActivity.checkSelfPermission(entry.getValue()) == PackageManager.PERMISSION_GRANTED) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        result.success(new ArrayList<>(linkedHashMap.keySet()));
                        return;
                    }
                    case "readSteps": {
                        // Each element must be a two-item list of epoch milliseconds, start then
                        // end; the casts below assume that shape.
                        List<?> ranges = call.argument("ranges");
                        if (ranges == null) {
                            ranges = Collections.emptyList();
                        }

                        HealthConnectManager manager2 = mainActivity.getSystemService(HealthConnectManager.class);
                        // Steps need READ_STEPS, checked through getPermissionStatus; an empty
                        // range list answers null rather than an empty list.
                        if (manager2 == null || ranges.isEmpty() || !getPermissionStatus(mainActivity).equals("granted")) {
                            result.success(null);
                            return;
                        }

                        // Shared by all callbacks: longs has one slot per range in request order
                        // and is handed to each callback with its index, remaining counts ranges
                        // still outstanding, and failed records any error.
                        long[] longs = new long[ranges.size()];
                        AtomicInteger remaining = new AtomicInteger(ranges.size());
                        AtomicBoolean failed = new AtomicBoolean(false);

                        int index = 0;
                        for (Object item : ranges) {
                            List<?> range = (List<?>) item;
                            TimeInstantRangeFilter timeRangeFilter = new TimeInstantRangeFilter.Builder()
                                    .setStartTime(Instant.ofEpochMilli(((Number) range.get(0)).longValue()))
                                    .setEndTime(Instant.ofEpochMilli(((Number) range.get(1)).longValue()))
                                    .build();

                            AggregateRecordsRequest<Long> aggregateRecordsRequest = new AggregateRecordsRequest.Builder<Long>(
                                    timeRangeFilter
                            ).addAggregationType(StepsRecord.STEPS_COUNT_TOTAL).build();

                            // If starting an aggregation throws, the range is counted as finished
                            // and failed, so the countdown still reaches zero and the caller gets
                            // null instead of never hearing back.
                            try {
                                manager2.aggregate(aggregateRecordsRequest, mainActivity.getMainExecutor(),
                                        new StepsCallback(longs, index, remaining, result, failed));
                            } catch (Exception e2) {
                                failed.set(true);
                                finishAggregation(remaining, result, failed, longs);
                            }
                            // index advances in step with the loop so each callback gets its own
                            // slot.
                            index++;
                        }
                        return;
                    }
                    case "requestMetrics": {
                        // Keys not found in metricPermissions are dropped when building the
                        // permission list below.
                        List<?> metricKeys = call.argument("metrics");
                        if (metricKeys == null) {
                            metricKeys = Collections.emptyList();
                        }

                        if (mainActivity.getSystemService(HealthConnectManager.class) == null) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        ArrayList<String> permissions = new ArrayList<>();
                        for (Object key : metricKeys) {
                            String permission = metricPermissions.get((String) key);
                            if (permission != null) {
                                permissions.add(permission);
                            }
                        }
                        ArrayList<String> missing = new ArrayList<>();
                        for (String permission : permissions) {
                            if (mainActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                missing.add(permission);
                            }
                        }
                        // Worked cases: ["steps"] with READ_STEPS granted gives true, ["steps",
                        // "foo"] gives false, ["foo"] alone gives false, and an empty list gives
                        // true.
                        if (missing.isEmpty()) {
                            // Everything is granted: succeed only if every requested key is a known metric
                            boolean all = true;
                            for (Object key : metricKeys) {
                                if (!metricPermissions.containsKey((String) key)) {
                                    all = false;
                                    break;
                                }
                            }
                            result.success(all);
                            return;
                        }
                        // Answering the earlier parked call with false keeps it from being left
                        // without a reply when its slot is overwritten.
                        MethodChannel.Result previous = pendingResult;
                        if (previous != null) {
                            previous.success(Boolean.FALSE);
                        }
                        pendingResult = result;
                        // Only the missing permissions are requested, with the same request code
                        // the request call uses; this method returns without answering, leaving
                        // result parked in pendingResult.
                        mainActivity.requestPermissions(missing.toArray(new String[0]), 4271);
                        return;
                    }
                    case "status":
                        result.success(getPermissionStatus(mainActivity));
                        return;
                    case "readMetric": {
                        String metric = call.argument("metric");
                        if (metric == null) {
                            metric = "";
                        }

                        // Missing bounds default to 0, so omitting both makes the to > from check
                        // fail and the call answers null.
                        Number fromArg = call.argument("from");
                        long from = fromArg != null ? fromArg.longValue() : 0L;
                        Number toArg = call.argument("to");
                        long to = toArg != null ? toArg.longValue() : 0L;
                        HealthConnectManager manager = mainActivity.getSystemService(HealthConnectManager.class);
                        String permission = metricPermissions.get(metric);
                        // An unknown metric, an empty or reversed range, or an ungranted
                        // permission all answer null rather than an error.
                        if (manager != null && permission != null && to > from
                                && mainActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            // reader receives the range and result; each case picks an aggregate
                            // or a record read plus a mapper, then returns, leaving the reply to
                            // reader.
                            HealthReader reader = new HealthReader(mainActivity, manager, from, to, result);
                            switch (metric) {
                                case "restingHr":
                                    reader.aggregate(RestingHeartRateRecord.BPM_AVG, new ValueMapper(1));
                                    return;
                                case "bloodPressure":
                                    reader.readRecords(BloodPressureRecord.class, new RecordMapperAdapter(new RecordValueMapper(5)));
                                    return;
                                case "floors":
                                    reader.aggregate(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL, new ValueMapper(3));
                                    return;
                                case "weight":
                                    reader.readRecords(WeightRecord.class, new RecordMapperAdapter(new RecordValueMapper(8)));
                                    return;
                                case "elevation":
                                    reader.aggregate(ElevationGainedRecord.ELEVATION_GAINED_TOTAL, new RecordValueMapper(0));
                                    return;
                                case "hrv":
                                    reader.readRecords(HeartRateVariabilityRmssdRecord.class, new RecordMapperAdapter(new RecordValueMapper(2)));
                                    return;
                                case "spo2":
                                    reader.readRecords(OxygenSaturationRecord.class, new RecordMapperAdapter(new RecordValueMapper(3)));
                                    return;
                                case "sleep":
                                    reader.readRecords(SleepSessionRecord.class, new RecordMapperAdapter(new RecordValueMapper(9)));
                                    return;
                                case "heartRate":
                                    reader.aggregate(HeartRateRecord.BPM_AVG, new ValueMapper(2));
                                    return;
                                case "distance":
                                    reader.aggregate(DistanceRecord.DISTANCE_TOTAL, new RecordValueMapper(10));
                                    return;
                                case "temperature":
                                    reader.readRecords(BodyTemperatureRecord.class, new RecordMapperAdapter(new RecordValueMapper(6)));
                                    return;
                                case "respiration":
                                    reader.readRecords(RespiratoryRateRecord.class, new RecordMapperAdapter(new RecordValueMapper(4)));
                                    return;
                                case "workoutHr":
                                    reader.readRecords(HeartRateRecord.class, new RecordValueMapper(7));
                                    return;
                                case "activeKcal":
                                    reader.aggregate(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL, new RecordValueMapper(1));
                                    return;
                                // Keys that have a permission but no read here, such as steps and
                                // writeWorkouts, land here and answer null.
                                default:
                                    break;
                            }
                            result.success(null);
                            return;
                        }
                        result.success(null);
                        return;
                    }
                    case "openSettings": {
                        // Try the Health Connect permission screen first, then its home, then the app's details
                        boolean opened = false;
                        // Ordered from most specific to most general; the first intent that starts
                        // without throwing ends the search.
                        List<Intent> intents = Arrays.asList(
                                new Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS")
                                        .putExtra("android.intent.extra.PACKAGE_NAME", mainActivity.getPackageName()),
                                new Intent("android.health.connect.action.HEALTH_HOME_SETTINGS"),
                                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                        .setData(Uri.fromParts("package", mainActivity.getPackageName(), null)));
                        // Each failing startActivity moves on to the next intent; opened stays
                        // false only if all three throw.
                        for (Intent intent : intents) {
                            try {
                                mainActivity.startActivity(intent);
                                opened = true;
                            } catch (Exception e) {
                                continue;
                            }
                            break;
                        }
                        result.success(opened);
                        return;
                    }
                    case "writeWorkout": {
                        // Absent arguments become empty strings, 0 or false; insertWorkout then
                        // rejects an empty id or an end not after the start.
                        String idArg = call.argument("id");
                        String id = idArg == null ? "" : idArg;
                        Number startArg = call.argument("start");
                        long start = startArg != null ? startArg.longValue() : 0L;
                        Number endArg = call.argument("end");
                        long end = endArg != null ? endArg.longValue() : 0L;
                        String typeArg = call.argument("type");
                        String type = typeArg == null ? "" : typeArg;
                        String titleArg = call.argument("title");
                        String title = titleArg == null ? "" : titleArg;
                        String notesArg = call.argument("notes");
                        String notes = notesArg != null ? notesArg : "";
                        Boolean manual = call.argument("manual");
                        insertWorkout(mainActivity, id, start, end, type, title, notes,
                                manual != null ? manual.booleanValue() : false, result);
                        return;
                    }
                    case "request": {
                        // If READ_STEPS is already granted, the call answers true at once without
                        // showing a dialog.
                        if (getPermissionStatus(mainActivity).equals("granted")) {
                            result.success(Boolean.TRUE);
                            return;
                        }
                        // Same hand-off as requestMetrics: an earlier parked result is answered
                        // false before this one replaces it.
                        MethodChannel.Result temp = pendingResult;
                        if (temp != null) {
                            temp.success(Boolean.FALSE);
                        }
                        pendingResult = result;
                        mainActivity.requestPermissions(new String[]{"android.permission.health.READ_STEPS"}, 4271);
                        return;
                    }
                    case "deleteWorkout": {
                        String id = call.argument("id");
                        if (id == null) {
                            id = "";
                        }

                        // getManager returns null unless WRITE_EXERCISE is granted, so deleting
                        // needs the same write permission as writing.
                        HealthConnectManager manager = getManager(mainActivity);
                        if (manager != null && id.length() != 0) {
                            try {
                                // Deletes by the client record id that insertWorkout stores, so
                                // the id given to writeWorkout is the one to pass here.
                                manager.deleteRecords(
                                        Collections.singletonList(RecordIdFilter.fromClientRecordId(ExerciseSessionRecord.class, id)),
                                        mainActivity.getMainExecutor(), new InsertCallback(result, 0));
                                return;
                            } catch (Exception e) {
                                result.success(Boolean.FALSE);
                                return;
                            }
                        }
                        result.success(Boolean.FALSE);
                        return;
                    }
                    default:
                        break;
                }
            }

            // Reached only on API 34 and above, for a null or unrecognised method name.
            result.notImplemented();
            return;
        }

        // Below API 34 only status gets a value, unsupported; every other call, including unknown
        // names, answers null.
        result.success("status".equals(method) ? "unsupported" : null);
    }

    /**
     * Returns the manager only when Health Connect exists and WRITE_EXERCISE is granted, otherwise
     * null; this is the gate for both workout writes and deletes.
     */
    public static HealthConnectManager getManager(MainActivity activity) {
        HealthConnectManager manager = activity.getSystemService(HealthConnectManager.class);
        if (manager != null) {
            String value = metricPermissions.get("writeWorkouts");
            // The static block puts writeWorkouts, so this throw happens only if that entry is
            // removed from the shared map.
            if (value == null && !metricPermissions.containsKey("writeWorkouts")) {
                throw new NoSuchElementException("Key writeWorkouts is missing in the map.");
            }
            if (activity.checkSelfPermission(value) == PackageManager.PERMISSION_GRANTED) {
                return manager;
            }
        }
        return null;
    }

    // Called once per finished range; the last one reports all counts, or null if any range failed
    public static final void finishAggregation(AtomicInteger remaining, MethodChannel.Result result, AtomicBoolean failed,
            long[] counts) {
        // Only the call that brings the count to zero replies, so the reply is sent once even when
        // callbacks and the catch path both call in.
        if (remaining.decrementAndGet() == 0) {
            List<Long> mutableList;
            // A single failed range discards every count and the reply is null.
            if (failed.get()) {
                mutableList = null;
            } else {
                // For example, counts {1200, 800, 0} becomes [1200, 800, 0]; a single range gives
                // a one-element list and no ranges give an empty list.
                int length = counts.length;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList<Long> values = new ArrayList<>(counts.length);
                        for (int i = 0; i < counts.length; i++) {
                            values.add(Long.valueOf(counts[i]));
                        }
                        mutableList = values;
                    } else {
                        mutableList = Collections.singletonList(counts[0]);
                    }
                } else {
                    mutableList = Collections.emptyList();
                }
            }
            result.success(mutableList);
        }
    }

    /**
     * Builds one ExerciseSessionRecord from epoch-millisecond bounds and inserts it, answering
     * false at once if the write permission, id or range check fails or if building throws.
     */
    public static void insertWorkout(
            MainActivity activity, String id, long start, long end, String type, String title, String notes,
            boolean manual, MethodChannel.Result result) {

        HealthConnectManager manager = getManager(activity);

        if (manager != null && id.length() != 0 && end > start) {
            try {
                // The client record id lets deleteWorkout find this session later. The version
                // comes from the wall clock, so a later write with the same id normally carries a
                // larger version. manual chooses between recording method values 3 and 1.
                Metadata metadata = new Metadata.Builder().setClientRecordId(id)
                        .setClientRecordVersion(System.currentTimeMillis()).setRecordingMethod(manual ? 3 : 1).build();

                // Unmapped types, including the empty default from writeWorkout, use 58.
                Integer exerciseType = exerciseTypes.get(type);
                ExerciseSessionRecord.Builder builder = new ExerciseSessionRecord.Builder(
                        metadata, Instant.ofEpochMilli(start), Instant.ofEpochMilli(end),
                        exerciseType != null ? exerciseType.intValue() : 58
                );

                // An empty title or empty notes are left unset rather than stored as empty text.
                if (title.length() > 0) {
                    builder.setTitle(title);
                }
                if (notes.length() > 0) {
                    builder.setNotes(notes);
                }

                ExerciseSessionRecord exerciseSessionRecord = builder.build();

                // When the insert starts, the reply comes from InsertCallback on the main
                // executor; the catch below covers only errors thrown before that point.
                manager.insertRecords(Collections.singletonList(exerciseSessionRecord), activity.getMainExecutor(),
                        new InsertCallback(result, 1));
                return;

            } catch (Exception e) {
                result.success(Boolean.FALSE);
                return;
            }
        }

        result.success(Boolean.FALSE);
    }
}
