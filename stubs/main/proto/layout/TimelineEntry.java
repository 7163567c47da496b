// Stand-in for the Wear protolayout library's TimelineEntry message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** One entry of a timeline. */
public final class TimelineEntry extends GeneratedMessageLite {
    private static final TimelineEntry DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private TileLayout layout_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"layout_"});
            case 3:
                return new TimelineEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineEntry.class) {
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
        TimelineEntry timelineEntry = new TimelineEntry();
        DEFAULT_INSTANCE = timelineEntry;
        GeneratedMessageLite.registerDefaultInstance(TimelineEntry.class, timelineEntry);
    }

    public static TimelineEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Public and static here; in the library the message's setter is a private instance method
     * that only its Builder calls.
     */
    public static void setLayout(TimelineEntry timelineEntry, TileLayout value) {
        timelineEntry.getClass();
        value.getClass();
        timelineEntry.layout_ = value;
    }

    public final TileLayout getLayout() {
        TileLayout value = this.layout_;
        return value == null ? TileLayout.getDefaultInstance() : value;
    }
}
