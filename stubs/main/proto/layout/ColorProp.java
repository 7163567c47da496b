// Stand-in for the Wear protolayout library's ColorProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** A color as an ARGB int. */
public final class ColorProp extends w_2 {
    public static final int ARGB_FIELD_NUMBER = 1;
    private static final ColorProp DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    private int argb_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"argb_"});
            case 3:
                return new ColorProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ColorProp.class) {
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
        ColorProp colorProp = new ColorProp();
        DEFAULT_INSTANCE = colorProp;
        w_2.o(ColorProp.class, colorProp);
    }

    public static ColorProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setArgb(ColorProp colorProp, int value) {
        colorProp.getClass();
        colorProp.argb_ = value;
    }

    public final int getArgb() {
        return this.argb_;
    }
}
