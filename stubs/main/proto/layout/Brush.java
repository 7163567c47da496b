// Stand-in for the Wear protolayout library's Brush message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** How a line is painted. */
public final class Brush extends GeneratedMessageLite {
    private static final Brush DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SWEEP_GRADIENT_FIELD_NUMBER = 1;
    private int innerCase_;
    private Object inner_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"innerCase_", "inner_"});
            case 3:
                return new Brush();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Brush.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Unlike the protobuf runtime, where DefaultInstanceBasedParser takes
                            // the default instance in its constructor, this stub builds it with
                            // none.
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
        Brush brush = new Brush();
        DEFAULT_INSTANCE = brush;
        GeneratedMessageLite.registerDefaultInstance(Brush.class, brush);
    }

    public static Brush getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SweepGradient getSweepGradient() {
        if (innerCase_ == 1) {
            return (SweepGradient) inner_;
        }
        return SweepGradient.getDefaultInstance();
    }
}
