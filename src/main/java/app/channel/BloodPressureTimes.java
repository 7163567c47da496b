/*
 * Reads the measurement instant of a blood pressure record, which RecordValueMapper turns into
 * epoch milliseconds.
 */
package app.channel;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.Instant;

public abstract class BloodPressureTimes {
    public static Instant getBloodPressureTime(BloodPressureRecord bloodPressureRecord) {
        return bloodPressureRecord.getTime();
    }
}
