// Stand-in for the Wear tiles library's RequestBuilders.TileRequest: the host's request for a tile.
// The tile reads nothing from it.
package builders;

public final class TileRequest {
}
