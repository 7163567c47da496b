/*
 * Reads the measurement instant of an oxygen saturation record for conversion to epoch
 * milliseconds.
 */
package app.channel;

import android.health.connect.datatypes.OxygenSaturationRecord;

import java.time.Instant;

public abstract class OxygenSaturationTimes {
    public static Instant getOxygenSaturationTime(OxygenSaturationRecord oxygenSaturationRecord) {
        return oxygenSaturationRecord.getTime();
    }
}
