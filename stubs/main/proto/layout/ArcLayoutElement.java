// Stand-in for the Wear protolayout library's ArcLayoutElement message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** One element of an arc. */
public final class ArcLayoutElement extends GeneratedMessageLite {
    private static final ArcLayoutElement DEFAULT_INSTANCE;
    public static final int LINE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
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
                return new ArcLayoutElement();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArcLayoutElement.class) {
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
        ArcLayoutElement arcLayoutElement = new ArcLayoutElement();
        DEFAULT_INSTANCE = arcLayoutElement;
        GeneratedMessageLite.registerDefaultInstance(ArcLayoutElement.class, arcLayoutElement);
    }

    public static ArcLayoutElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * This stub has only case 2, the line, while the library's ArcLayoutElement oneof also holds
     * text, spacer and adapter elements; getLine here gives the default instance for any case but
     * 2.
     */
    public static void setLine(ArcLayoutElement arcLayoutElement, ArcLine value) {
        arcLayoutElement.getClass();
        value.getClass();
        arcLayoutElement.inner_ = value;
        arcLayoutElement.innerCase_ = 2;
    }

    public final ArcLine getLine() {
        if (innerCase_ == 2) {
            return (ArcLine) inner_;
        }
        return ArcLine.getDefaultInstance();
    }
}
