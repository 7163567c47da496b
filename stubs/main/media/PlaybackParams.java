// Stand-in (library fragment, see LIBRARY.md): the media player's PlaybackParams type, nothing read from it here.
package media;

public class PlaybackParams {
}
