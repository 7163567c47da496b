/*
 * Reads the instant a weight record was measured, later converted to epoch milliseconds.
 */
package app.channel;

import android.health.connect.datatypes.WeightRecord;

import java.time.Instant;

public abstract class WeightTimes {
    public static Instant getWeightTime(WeightRecord weightRecord) {
        return weightRecord.getTime();
    }
}
