// Stand-in (library fragment, see README): builds the track entries of one track group.
package selection;

import collect.FixedCollection;
import media.TrackSet;

public interface TrackInfoFactory {
  FixedCollection create(int rendererIndex, TrackSet group, int[] supportFlags);
}
