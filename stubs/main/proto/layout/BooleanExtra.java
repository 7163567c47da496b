// Stand-in for the Wear protolayout library's AndroidBooleanExtra message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A boolean extra. */
public final class BooleanExtra extends GeneratedMessageLite {
    private static final BooleanExtra DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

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
                return new BooleanExtra();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanExtra.class) {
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
        BooleanExtra booleanExtra = new BooleanExtra();
        DEFAULT_INSTANCE = booleanExtra;
        GeneratedMessageLite.registerDefaultInstance(BooleanExtra.class, booleanExtra);
    }

    public static BooleanExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Sets the value true; R8 folded the constant into this setter.
    public static void enable(BooleanExtra booleanExtra) {
        booleanExtra.getClass();
        // value_ starts false, and this stub has no way to set it back to false once enabled; the
        // library's setter takes the boolean as an argument.
        booleanExtra.value_ = true;
    }

    public final boolean getValue() {
        return this.value_;
    }
}
