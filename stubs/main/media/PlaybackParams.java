// Stand-in (library fragment, see README): the media player's PlaybackParams type, nothing read from it here.
package media;

public class PlaybackParams {
}
