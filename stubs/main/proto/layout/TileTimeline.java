// Stand-in for the Wear protolayout library's Timeline message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.X_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.b_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** The layouts a tile shows over time. */
public final class TileTimeline extends w_2 {
    private static final TileTimeline DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    public static final int TIMELINE_ENTRIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<TimelineEntry> timelineEntries_ = X_2.p;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"timelineEntries_"});
            case 3:
                return new TileTimeline();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TileTimeline.class) {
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
        TileTimeline tileTimeline = new TileTimeline();
        DEFAULT_INSTANCE = tileTimeline;
        w_2.o(TileTimeline.class, tileTimeline);
    }

    public static TileTimeline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    public static void addEntry(TileTimeline tileTimeline, TimelineEntry value) {
        tileTimeline.getClass();
        value.getClass();
        Internal.ProtobufList<TimelineEntry> list = tileTimeline.timelineEntries_;
        // The shared list is immutable; copy it before the first write.
        if (!((b_2) list).m) {
            tileTimeline.timelineEntries_ = w_2.mutableCopy(list);
        }
        tileTimeline.timelineEntries_.add(value);
    }

    public final java.util.List<TimelineEntry> getTimelineEntriesList() {
        return this.timelineEntries_;
    }
}
