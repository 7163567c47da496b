// Stand-in for the Wear protolayout library's FontWeightProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A FontWeight value. */
public final class FontWeightProp extends GeneratedMessageLite {
    private static final FontWeightProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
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
                return new FontWeightProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FontWeightProp.class) {
                        parser = PARSER;
                        // Builds the parser with no argument, while generated protobuf-lite code
                        // passes DEFAULT_INSTANCE to this constructor so parsed messages start
                        // from that default.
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
        FontWeightProp fontWeightProp = new FontWeightProp();
        DEFAULT_INSTANCE = fontWeightProp;
        GeneratedMessageLite.registerDefaultInstance(FontWeightProp.class, fontWeightProp);
    }

    public static FontWeightProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(FontWeightProp fontWeightProp, FontWeight value) {
        fontWeightProp.getClass();
        fontWeightProp.value_ = value.getNumber();
    }
}
