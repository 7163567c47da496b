// Stand-in (library fragment, see README): the media library's extractor input type (R8 name B0.u_2).
package B0;

/**
 * Empty here; the library's extractor input reads and peeks bytes.
 */
public interface u_2 {
}
