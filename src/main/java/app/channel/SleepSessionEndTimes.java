/*
 * Reads when a sleep session ended; RecordValueMapper uses it as both timestamp and duration end.
 */
package app.channel;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionEndTimes {
    public static Instant getEndTime(SleepSessionRecord sleepSessionRecord) {
        return sleepSessionRecord.getEndTime();
    }
}
