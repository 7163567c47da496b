// Stand-in (library fragment, see README): one selectable track of a group.
package selection;

import media.TrackSet;

public class TrackEntry {
  public final int rendererIndex;
  public final TrackSet group;
  public final int trackIndex;
  public final SelectionParams params;
  public final int support;

  public TrackEntry(int rendererIndex, TrackSet group, int trackIndex, SelectionParams params, int support) {
    this.rendererIndex = rendererIndex;
    this.group = group;
    this.trackIndex = trackIndex;
    this.params = params;
    this.support = support;
  }
}
