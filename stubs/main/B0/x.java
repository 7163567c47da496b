// Stand-in (library fragment, see LIBRARY.md): the media library's seek position holder (R8 name B0.x).
package B0;

public class x {
}
