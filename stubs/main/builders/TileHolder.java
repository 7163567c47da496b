// Stand-in for the Wear tiles library's TileBuilders.Tile: the built tile message a request answers with.
package builders;

import tile.TileMessage;

public final class TileHolder {
    private final TileMessage message;

    public TileHolder(TileMessage message) {
        this.message = message;
    }

    public TileMessage toProto() {
        return message;
    }
}
