// Stand-in (library fragment, see README): the media player's listener interface that SwitchDispatcher.invoke calls.
package media;

import collect.FixedCollection;
import cues.CueSet;

public interface PlayerListener {
  void onMetadata(Metadata metadata);

  void onAttributes(Attributes attributes);

  void onCues(CueSet cues);

  void onParams(PlaybackParams params);

  void onListChanged(FixedCollection list);
}
