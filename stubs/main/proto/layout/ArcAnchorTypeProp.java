// Stand-in for the Wear protolayout library's ArcAnchorTypeProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** An ArcAnchorType value. */
public final class ArcAnchorTypeProp extends w_2 {
    private static final ArcAnchorTypeProp DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new ArcAnchorTypeProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ArcAnchorTypeProp.class) {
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
        ArcAnchorTypeProp arcAnchorTypeProp = new ArcAnchorTypeProp();
        DEFAULT_INSTANCE = arcAnchorTypeProp;
        w_2.o(ArcAnchorTypeProp.class, arcAnchorTypeProp);
    }

    public static ArcAnchorTypeProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    public static void setValue(ArcAnchorTypeProp arcAnchorTypeProp, ArcAnchorType value) {
        arcAnchorTypeProp.getClass();
        arcAnchorTypeProp.value_ = value.getNumber();
    }
}
