// Stand-in for the Wear protolayout library's SweepGradient message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A sweep gradient. */
public final class SweepGradient extends GeneratedMessageLite {
    public static final int COLOR_STOPS_FIELD_NUMBER = 1;
    private static final SweepGradient DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList<ColorStop> colorStops_ = ProtobufArrayList.EMPTY_LIST;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"colorStops_"});
            case 3:
                return new SweepGradient();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SweepGradient.class) {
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
        SweepGradient sweepGradient = new SweepGradient();
        DEFAULT_INSTANCE = sweepGradient;
        GeneratedMessageLite.registerDefaultInstance(SweepGradient.class, sweepGradient);
    }

    public static SweepGradient getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * No method adds colour stops in this stub, so this always returns the shared empty list. The
     * library's message can be given colour stops.
     */
    public final java.util.List<ColorStop> getColorStopsList() {
        return this.colorStops_;
    }
}
