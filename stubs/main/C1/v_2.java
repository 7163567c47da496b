// Stand-in for the Wear tiles library's TileUpdateRequester (R8 name C1.v_2): a() asks a tile host to
// request the app's tile again.
package C1;

public interface v_2 {
    void a();
}
