/*
 * Bundles metadata, two instants and an index into one Object array, with the index boxed to
 * Integer.
 */
package app.channel;

import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public abstract class RecordValuesPacker {
    public static Object[] packRecordValues(Metadata metadata, Instant instant, Instant instant2, int index) {
        return new Object[]{metadata, instant, instant2, index};
    }
}
