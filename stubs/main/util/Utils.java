// Stand-in (library fragment, see README): the media library's small numeric helpers.
package util;

public final class Utils {
  private Utils() {
  }

  /** value kept within min..max. */
  public static long constrainValue(long value, long min, long max) {
    return Math.max(min, Math.min(value, max));
  }
}
