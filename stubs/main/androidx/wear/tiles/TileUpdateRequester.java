// Stand-in for the Wear tiles library's TileUpdateRequester: requestUpdate() asks a tile host to
// request the app's tile again.
package androidx.wear.tiles;

public interface TileUpdateRequester {
    void requestUpdate();
}
