// Stand-in for the Wear protolayout library's Timeline message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** The layouts a tile shows over time. */
public final class TileTimeline extends GeneratedMessageLite {
    private static final TileTimeline DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<TimelineEntry> timelineEntries_ = ProtobufArrayList.EMPTY_LIST;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"timelineEntries_"});
            case 3:
                return new TileTimeline();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileTimeline.class) {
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
        TileTimeline tileTimeline = new TileTimeline();
        DEFAULT_INSTANCE = tileTimeline;
        GeneratedMessageLite.registerDefaultInstance(TileTimeline.class, tileTimeline);
    }

    public static TileTimeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Public and static here; in the library the message's add method is a private instance
     * method, reached only through its Builder.
     */
    public static void addEntry(TileTimeline tileTimeline, TimelineEntry value) {
        tileTimeline.getClass();
        value.getClass();
        Internal.ProtobufList<TimelineEntry> list = tileTimeline.timelineEntries_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            tileTimeline.timelineEntries_ = GeneratedMessageLite.mutableCopy(list);
        }
        tileTimeline.timelineEntries_.add(value);
    }

    public final java.util.List<TimelineEntry> getTimelineEntriesList() {
        return this.timelineEntries_;
    }
}
