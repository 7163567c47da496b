// Stand-in (library fragment, see README): the media library's extractor output type (R8 name B0.v_2).
package B0;

/**
 * Empty here; the library's extractor output hands out tracks and takes a seek map.
 */
public interface v_2 {
}
