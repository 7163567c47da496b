// Stand-in for the Wear protolayout library's SpProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A font size in sp (the library's SpProp; its value is field 2). */
public final class FontSizeProp extends GeneratedMessageLite {
    private static final FontSizeProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private float value_;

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
                return new FontSizeProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FontSizeProp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Builds the parser with no argument, while generated protobuf-lite
                            // code passes DEFAULT_INSTANCE to this constructor so parsed messages
                            // start from that default.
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
        FontSizeProp fontSizeProp = new FontSizeProp();
        DEFAULT_INSTANCE = fontSizeProp;
        GeneratedMessageLite.registerDefaultInstance(FontSizeProp.class, fontSizeProp);
    }

    public static FontSizeProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(FontSizeProp fontSizeProp, float value) {
        fontSizeProp.getClass();
        fontSizeProp.value_ = value;
    }
}
