// Stand-in for the Wear protolayout library's StrokeCapProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** The cap of a stroke. */
public final class StrokeCapProp extends GeneratedMessageLite {
    private static final StrokeCapProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private Shadow shadow_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "shadow_"});
            case 3:
                return new StrokeCapProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StrokeCapProp.class) {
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
        StrokeCapProp strokeCapProp = new StrokeCapProp();
        DEFAULT_INSTANCE = strokeCapProp;
        GeneratedMessageLite.registerDefaultInstance(StrokeCapProp.class, strokeCapProp);
    }

    public static StrokeCapProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * No setter writes shadow_ or bit 1 in this stub, so hasShadow always returns false. The
     * library's StrokeCapProp can carry a shadow and a cap value, and this stub has no field for
     * the cap value.
     */
    public final boolean hasShadow() {
        return (this.bitField0_ & 1) != 0;
    }
}
