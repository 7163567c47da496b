// Stand-in for the Wear protolayout library's ColorProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A color as an ARGB int. */
public final class ColorProp extends GeneratedMessageLite {
    public static final int ARGB_FIELD_NUMBER = 1;
    private static final ColorProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int argb_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"argb_"});
            case 3:
                return new ColorProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ColorProp.class) {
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
        ColorProp colorProp = new ColorProp();
        DEFAULT_INSTANCE = colorProp;
        GeneratedMessageLite.registerDefaultInstance(ColorProp.class, colorProp);
    }

    public static ColorProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setArgb(ColorProp colorProp, int value) {
        colorProp.getClass();
        colorProp.argb_ = value;
    }

    public final int getArgb() {
        return this.argb_;
    }
}
