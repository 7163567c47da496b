// Stand-in for the Wear protolayout library's Int32Prop message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An int32 value. */
public final class Int32Prop extends GeneratedMessageLite {
    private static final Int32Prop DEFAULT_INSTANCE;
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
                return new Int32Prop();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Int32Prop.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser gets no argument here; generated protobuf-lite code hands
                            // DEFAULT_INSTANCE to this constructor so parsing starts from the
                            // default message.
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
        Int32Prop int32Prop = new Int32Prop();
        DEFAULT_INSTANCE = int32Prop;
        GeneratedMessageLite.registerDefaultInstance(Int32Prop.class, int32Prop);
    }

    public static Int32Prop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Sets the value 1; R8 folded the constant into this setter.
    public static void setValueOne(Int32Prop int32Prop) {
        int32Prop.getClass();
        int32Prop.value_ = 1;
    }
}
