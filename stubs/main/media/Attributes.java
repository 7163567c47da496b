// Stand-in (library fragment, see README): the media player's Attributes type, nothing read from it here.
package media;

public class Attributes {
}
