// Stand-in (library fragment, see LIBRARY.md): the media library's byte buffer reader type.
package util;

public class ByteArrayReader {
}
