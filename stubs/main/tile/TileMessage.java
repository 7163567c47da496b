// Stand-in for the Wear tiles library's Tile proto message (in memory only, no wire format).
package tile;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.u_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import proto.layout.TileTimeline;
import util.MethodToInvoke;

/** A tile: its timeline, the version of its resources and how long it stays fresh. */
public final class TileMessage extends w_2 {
    private static final TileMessage DEFAULT_INSTANCE;
    public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;
    private static volatile V_2 PARSER = null;
    public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
    public static final int TIMELINE_FIELD_NUMBER = 2;
    private String resourcesVersion_ = "";
    private TileTimeline timeline_;
    private long freshnessIntervalMillis_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"resourcesVersion_", "timeline_", "freshnessIntervalMillis_"});
            case 3:
                return new TileMessage();
            case 4:
                return new u_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TileMessage tileMessage = new TileMessage();
        DEFAULT_INSTANCE = tileMessage;
        w_2.o(TileMessage.class, tileMessage);
    }

    public static TileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static u_2 newBuilder() {
        return (u_2) DEFAULT_INSTANCE.d();
    }

    // Sets the resources version. R8 folded the app's constant in and it is not in the tree; the tile
    // has no resources (no images), so the version is the tile's LAYOUT_VERSION, 0.
    public static void initVersion(TileMessage tileMessage) {
        tileMessage.getClass();
        tileMessage.resourcesVersion_ = "0";
    }

    // Sets the freshness interval. R8 folded the app's constant in and it is not in the tree; the
    // tile asks to be fetched again every 15 minutes, besides the updates the app requests.
    public static void initInterval(TileMessage tileMessage) {
        tileMessage.getClass();
        tileMessage.freshnessIntervalMillis_ = 15 * 60 * 1000L;
    }

    public static void setTimeline(TileMessage tileMessage, TileTimeline value) {
        tileMessage.getClass();
        value.getClass();
        tileMessage.timeline_ = value;
    }

    public final TileTimeline getTimeline() {
        TileTimeline value = this.timeline_;
        return value == null ? TileTimeline.getDefaultInstance() : value;
    }
}
