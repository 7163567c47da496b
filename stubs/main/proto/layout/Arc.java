// Stand-in for the Wear protolayout library's Arc message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** Elements laid out along an arc. */
public final class Arc extends GeneratedMessageLite {
    public static final int ANCHOR_ANGLE_FIELD_NUMBER = 2;
    public static final int ANCHOR_TYPE_FIELD_NUMBER = 3;
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final Arc DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList<ArcLayoutElement> contents_ = ProtobufArrayList.EMPTY_LIST;
    /**
     * This stub has setters but no getters for anchorAngle_ and anchorType_, unlike the library
     * message, which also offers getAnchorAngle and getAnchorType; only the contents list can be
     * read back here.
     */
    private DegreesProp anchorAngle_;
    private ArcAnchorTypeProp anchorType_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contents_", "anchorAngle_", "anchorType_"});
            case 3:
                return new Arc();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Arc.class) {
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
        Arc arc = new Arc();
        DEFAULT_INSTANCE = arc;
        GeneratedMessageLite.registerDefaultInstance(Arc.class, arc);
    }

    public static Arc getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addContent(Arc arc, ArcLayoutElement value) {
        arc.getClass();
        value.getClass();
        Internal.ProtobufList<ArcLayoutElement> list = arc.contents_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            arc.contents_ = GeneratedMessageLite.mutableCopy(list);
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
