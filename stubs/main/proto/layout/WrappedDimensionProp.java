// Stand-in for the Wear protolayout library's WrappedDimensionProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** A dimension that wraps its content. */
public final class WrappedDimensionProp extends w_2 {
    private static final WrappedDimensionProp DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new WrappedDimensionProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (WrappedDimensionProp.class) {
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
        WrappedDimensionProp wrappedDimensionProp = new WrappedDimensionProp();
        DEFAULT_INSTANCE = wrappedDimensionProp;
        w_2.o(WrappedDimensionProp.class, wrappedDimensionProp);
    }

    public static WrappedDimensionProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
