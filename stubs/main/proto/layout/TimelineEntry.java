// Stand-in for the Wear protolayout library's TimelineEntry message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** One entry of a timeline. */
public final class TimelineEntry extends w_2 {
    private static final TimelineEntry DEFAULT_INSTANCE;
    public static final int LAYOUT_FIELD_NUMBER = 2;
    private static volatile V_2 PARSER = null;
    private TileLayout layout_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"layout_"});
            case 3:
                return new TimelineEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimelineEntry.class) {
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
        TimelineEntry timelineEntry = new TimelineEntry();
        DEFAULT_INSTANCE = timelineEntry;
        w_2.o(TimelineEntry.class, timelineEntry);
    }

    public static TimelineEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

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
