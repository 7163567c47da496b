// Stand-in (library fragment, see README): keeps every cue sample and outputs those from outputStartTimeUs on; the output is the
// player's.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public abstract class SubtitleCollector {
  public final List<CueSample> samples = new ArrayList<>();
  public long outputStartTimeUs;

  public abstract void output(CueSample sample);
}
