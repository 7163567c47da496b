// Stand-in for the Wear protolayout library's Spacer message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** Empty space of a given size. */
public final class Spacer extends GeneratedMessageLite {
    private static final Spacer DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private SpacerDimension width_;
    private SpacerDimension height_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"width_", "height_"});
            case 3:
                return new Spacer();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Spacer.class) {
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
        Spacer spacer = new Spacer();
        DEFAULT_INSTANCE = spacer;
        GeneratedMessageLite.registerDefaultInstance(Spacer.class, spacer);
    }

    public static Spacer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHeight(Spacer spacer, SpacerDimension value) {
        spacer.getClass();
        value.getClass();
        spacer.height_ = value;
    }

    /**
     * No setter fills width_ in this stub, so getWidth always returns the default SpacerDimension.
     * The library's Spacer can carry a set width.
     */
    public final SpacerDimension getWidth() {
        SpacerDimension value = this.width_;
        return value == null ? SpacerDimension.getDefaultInstance() : value;
    }

    public final SpacerDimension getHeight() {
        SpacerDimension value = this.height_;
        return value == null ? SpacerDimension.getDefaultInstance() : value;
    }
}
