// Stand-in (library fragment, see README): the media player's Metadata type, nothing read from it here.
package media;

public class Metadata {
}
