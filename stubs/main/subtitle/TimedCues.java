// Stand-in (library fragment, see README): cues with their timing, given to SwitchDispatcher.accept.
package subtitle;

import collect.FixedList;

public class TimedCues {
  public long startTimeUs;
  public FixedList cueList;
  public long durationUs;
  public long endTimeUs;
}
