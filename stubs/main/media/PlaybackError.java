// Stand-in (library fragment, see README): the media player's PlaybackError type, nothing read from it here.
package media;

public class PlaybackError {
}
