// Stand-in for the Wear protolayout library's ContainerDimension message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A container dimension: dp, expanded or wrapped. */
public final class ContainerDimension extends GeneratedMessageLite {
    private static final ContainerDimension DEFAULT_INSTANCE;
    public static final int EXPANDED_DIMENSION_FIELD_NUMBER = 2;
    public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int WRAPPED_DIMENSION_FIELD_NUMBER = 3;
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
                return new ContainerDimension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerDimension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Unlike the protobuf runtime, where this parser is constructed with
                            // the message's default instance, here it is constructed with no
                            // argument.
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
        ContainerDimension containerDimension = new ContainerDimension();
        DEFAULT_INSTANCE = containerDimension;
        GeneratedMessageLite.registerDefaultInstance(ContainerDimension.class, containerDimension);
    }

    public static ContainerDimension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLinearDimension(ContainerDimension containerDimension, DimensionProp value) {
        containerDimension.getClass();
        value.getClass();
        containerDimension.inner_ = value;
        containerDimension.innerCase_ = 1;
    }

    public static void setExpandedDimension(ContainerDimension containerDimension, LayoutWeightProp value) {
        containerDimension.getClass();
        value.getClass();
        containerDimension.inner_ = value;
        containerDimension.innerCase_ = 2;
    }

    public static void setWrappedDimension(ContainerDimension containerDimension, WrappedDimensionProp value) {
        containerDimension.getClass();
        value.getClass();
        containerDimension.inner_ = value;
        containerDimension.innerCase_ = 3;
    }
}
