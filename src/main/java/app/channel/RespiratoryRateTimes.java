/*
 * Reads the measurement instant of a respiratory rate record for conversion to epoch milliseconds.
 */
package app.channel;

import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.Instant;

public abstract class RespiratoryRateTimes {
    public static Instant getRespiratoryRateTime(RespiratoryRateRecord respiratoryRateRecord) {
        return respiratoryRateRecord.getTime();
    }
}
