// Stand-in for the Wear tiles library's Tile proto message (in memory only, no wire format).
package tile;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import proto.layout.TileTimeline;
import util.MethodToInvoke;

/** A tile: its timeline, the version of its resources and how long it stays fresh. */
public final class TileMessage extends GeneratedMessageLite {
    private static final TileMessage DEFAULT_INSTANCE;
    public static final int FRESHNESS_INTERVAL_MILLIS_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int RESOURCES_VERSION_FIELD_NUMBER = 1;
    public static final int TIMELINE_FIELD_NUMBER = 2;
    private String resourcesVersion_ = "";
    private TileTimeline timeline_;
    private long freshnessIntervalMillis_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"resourcesVersion_", "timeline_", "freshnessIntervalMillis_"});
            case 3:
                return new TileMessage();
            case 4:
                // This gives the base GeneratedMessageLite.Builder, which newBuilder also returns,
                // while the library's Tile gives its own Builder subclass with a setter for each
                // field.
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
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
        GeneratedMessageLite.registerDefaultInstance(TileMessage.class, tileMessage);
    }

    public static TileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return (GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder();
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

    /**
     * Public and static here; in the library the message's setter is a private instance method
     * that only Tile.Builder calls.
     */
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
