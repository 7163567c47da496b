// Stand-in (library fragment, see LIBRARY.md): the media player's Metadata type, nothing read from it here.
package media;

public class Metadata {
}
