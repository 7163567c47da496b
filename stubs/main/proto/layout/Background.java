// Stand-in for the Wear protolayout library's Background message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A background color with rounded corners. */
public final class Background extends GeneratedMessageLite {
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final int CORNER_FIELD_NUMBER = 2;
    private static final Background DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private ColorProp color_;
    /**
     * This stub can set color_ and corner_ but has no getters for them, unlike the library
     * message, which exposes getColor and getCorner.
     */
    private Corner corner_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"color_", "corner_"});
            case 3:
                return new Background();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Background.class) {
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
        Background background = new Background();
        DEFAULT_INSTANCE = background;
        GeneratedMessageLite.registerDefaultInstance(Background.class, background);
    }

    public static Background getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setColor(Background background, ColorProp value) {
        background.getClass();
        value.getClass();
        background.color_ = value;
    }

    public static void setCorner(Background background, Corner value) {
        background.getClass();
        value.getClass();
        background.corner_ = value;
    }
}
