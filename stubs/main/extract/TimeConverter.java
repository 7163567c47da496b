// Stand-in (library fragment, see LIBRARY.md): converts a time in microseconds to the target time base.
package extract;

public interface TimeConverter {
  long toTargetTime(long timeUs);
}
