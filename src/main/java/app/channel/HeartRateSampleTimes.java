/*
 * Reads when one heart rate sample inside a record was taken, not the record's own time.
 */
package app.channel;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.Instant;

public abstract class HeartRateSampleTimes {
    public static Instant getHeartRateSampleTime(HeartRateRecord.HeartRateSample heartRateSample) {
        return heartRateSample.getTime();
    }
}
