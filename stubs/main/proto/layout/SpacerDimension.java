// Stand-in for the Wear protolayout library's SpacerDimension message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** The size of a spacer. */
public final class SpacerDimension extends GeneratedMessageLite {
    private static final SpacerDimension DEFAULT_INSTANCE;
    public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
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
                return new SpacerDimension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SpacerDimension.class) {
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
        SpacerDimension spacerDimension = new SpacerDimension();
        DEFAULT_INSTANCE = spacerDimension;
        GeneratedMessageLite.registerDefaultInstance(SpacerDimension.class, spacerDimension);
    }

    public static SpacerDimension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLinearDimension(SpacerDimension spacerDimension, DimensionProp value) {
        spacerDimension.getClass();
        value.getClass();
        spacerDimension.inner_ = value;
        spacerDimension.innerCase_ = 1;
    }

    public final DimensionProp getLinearDimension() {
        if (innerCase_ == 1) {
            return (DimensionProp) inner_;
        }
        return DimensionProp.getDefaultInstance();
    }
}
