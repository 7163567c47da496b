// Stand-in for the Wear protolayout library's ArcAnchorTypeProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An ArcAnchorType value. */
public final class ArcAnchorTypeProp extends GeneratedMessageLite {
    private static final ArcAnchorTypeProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * value_ holds the enum's number, and no getter reads it back in this stub, unlike the library
     * message, which offers getValue and getValueValue.
     */
    private int value_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new ArcAnchorTypeProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArcAnchorTypeProp.class) {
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
        ArcAnchorTypeProp arcAnchorTypeProp = new ArcAnchorTypeProp();
        DEFAULT_INSTANCE = arcAnchorTypeProp;
        GeneratedMessageLite.registerDefaultInstance(ArcAnchorTypeProp.class, arcAnchorTypeProp);
    }

    public static ArcAnchorTypeProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(ArcAnchorTypeProp arcAnchorTypeProp, ArcAnchorType value) {
        arcAnchorTypeProp.getClass();
        arcAnchorTypeProp.value_ = value.getNumber();
    }
}
