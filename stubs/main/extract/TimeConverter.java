// Stand-in (library fragment, see README): converts a time in microseconds to the target time base.
package extract;

public interface TimeConverter {
  long toTargetTime(long timeUs);
}
