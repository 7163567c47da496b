// Stand-in (library fragment, see LIBRARY.md): a media track group; SwitchDispatcher.create reads its length.
package media;

public class TrackSet {
  public int length;
}
