/*
 * A static slot holding at most one Ringtone for the whole process.
 */
package state;

import android.media.Ringtone;

/** The one notification-sound preview that "play" and "stop" share. */
public final class RingtoneHolder {
    public static Ringtone ringtone;
}
