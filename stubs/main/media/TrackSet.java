// Stand-in (library fragment, see README): a media track group; SwitchDispatcher.create reads its length.
package media;

public class TrackSet {
  public int length;
}
