// Stand-in (library fragment, see README): the media library's seek position holder (R8 name B0.x).
package B0;

/**
 * Lacks the library's position field, which an extractor sets to request a seek.
 */
public class x {
}
