// Stand-in for the Wear protolayout library's ColorStop message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A color in a gradient. */
public final class ColorStop extends GeneratedMessageLite {
    public static final int COLOR_FIELD_NUMBER = 1;
    private static final ColorStop DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private ColorProp color_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"color_"});
            case 3:
                return new ColorStop();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ColorStop.class) {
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
        ColorStop colorStop = new ColorStop();
        DEFAULT_INSTANCE = colorStop;
        GeneratedMessageLite.registerDefaultInstance(ColorStop.class, colorStop);
    }

    public static ColorStop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ColorProp getColor() {
        ColorProp value = this.color_;
        return value == null ? ColorProp.getDefaultInstance() : value;
    }
}
