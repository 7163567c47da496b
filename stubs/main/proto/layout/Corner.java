// Stand-in for the Wear protolayout library's Corner message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A corner radius. */
public final class Corner extends GeneratedMessageLite {
    private static final Corner DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 1;
    private DimensionProp radius_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"radius_"});
            case 3:
                return new Corner();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Corner.class) {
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
        Corner corner = new Corner();
        DEFAULT_INSTANCE = corner;
        GeneratedMessageLite.registerDefaultInstance(Corner.class, corner);
    }

    public static Corner getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRadius(Corner corner, DimensionProp value) {
        corner.getClass();
        value.getClass();
        corner.radius_ = value;
    }
}
