/*
 * Reads when a sleep session began; RecordValueMapper subtracts it from the end to get minutes.
 */
package app.channel;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionStartTimes {
    public static Instant getSleepStartTime(SleepSessionRecord sleepSessionRecord) {
        return sleepSessionRecord.getStartTime();
    }
}
