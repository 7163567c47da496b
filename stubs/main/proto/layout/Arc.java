// Stand-in for the Wear protolayout library's Arc message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.X_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.b_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** Elements laid out along an arc. */
public final class Arc extends w_2 {
    public static final int ANCHOR_ANGLE_FIELD_NUMBER = 2;
    public static final int ANCHOR_TYPE_FIELD_NUMBER = 3;
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final Arc DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;
    private Internal.ProtobufList<ArcLayoutElement> contents_ = X_2.p;
    private DegreesProp anchorAngle_;
    private ArcAnchorTypeProp anchorType_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{"contents_", "anchorAngle_", "anchorType_"});
            case 3:
                return new Arc();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Arc.class) {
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
        Arc arc = new Arc();
        DEFAULT_INSTANCE = arc;
        w_2.o(Arc.class, arc);
    }

    public static Arc getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.d();
    }

    public static void addContent(Arc arc, ArcLayoutElement value) {
        arc.getClass();
        value.getClass();
        Internal.ProtobufList<ArcLayoutElement> list = arc.contents_;
        // The shared list is immutable; copy it before the first write.
        if (!((b_2) list).m) {
            arc.contents_ = w_2.mutableCopy(list);
        }
        arc.contents_.add(value);
    }

    public static void setAnchorAngle(Arc arc, DegreesProp value) {
        arc.getClass();
        value.getClass();
        arc.anchorAngle_ = value;
    }

    public static void setAnchorType(Arc arc, ArcAnchorTypeProp value) {
        arc.getClass();
        value.getClass();
        arc.anchorType_ = value;
    }

    public final java.util.List<ArcLayoutElement> getContentsList() {
        return this.contents_;
    }
}
