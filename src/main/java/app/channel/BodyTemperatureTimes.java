/*
 * Reads the measurement instant of a body temperature record; RecordValueMapper converts it to
 * epoch milliseconds.
 */
package app.channel;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.Instant;

public abstract class BodyTemperatureTimes {
    public static Instant getBodyTemperatureTime(BodyTemperatureRecord bodyTemperatureRecord) {
        return bodyTemperatureRecord.getTime();
    }
}
