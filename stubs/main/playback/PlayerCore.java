// Stand-in (library fragment, see README): the player whose current state carries the metadata SwitchDispatcher.invoke reads.
package playback;

import media.Metadata;

public class PlayerCore {
  public State state;

  public static class State {
    public Metadata metadata;
  }
}
