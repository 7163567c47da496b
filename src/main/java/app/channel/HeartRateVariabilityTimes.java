/*
 * Reads the measurement instant of an RMSSD heart rate variability record, which RecordValueMapper
 * uses as its epoch-millisecond timestamp.
 */
package app.channel;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.Instant;

public abstract class HeartRateVariabilityTimes {
    public static Instant getHeartRateVariabilityTime(HeartRateVariabilityRmssdRecord heartRateVariabilityRmssdRecord) {
        return heartRateVariabilityRmssdRecord.getTime();
    }
}
