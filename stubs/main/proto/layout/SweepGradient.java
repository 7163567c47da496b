// Stand-in for the Wear protolayout library's SweepGradient message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.X_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.b_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** A sweep gradient. */
public final class SweepGradient extends w_2 {
    public static final int COLOR_STOPS_FIELD_NUMBER = 1;
    private static final SweepGradient DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    private Internal.ProtobufList<ColorStop> colorStops_ = X_2.p;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"colorStops_"});
            case 3:
                return new SweepGradient();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SweepGradient.class) {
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
        SweepGradient sweepGradient = new SweepGradient();
        DEFAULT_INSTANCE = sweepGradient;
        w_2.o(SweepGradient.class, sweepGradient);
    }

    public static SweepGradient getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final java.util.List<ColorStop> getColorStopsList() {
        return this.colorStops_;
    }
}
