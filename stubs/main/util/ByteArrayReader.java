// Stand-in (library fragment, see README): the media library's byte buffer reader type.
package util;

public class ByteArrayReader {
}
