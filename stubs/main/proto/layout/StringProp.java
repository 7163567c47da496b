// Stand-in for the Wear protolayout library's StringProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A string value. */
public final class StringProp extends GeneratedMessageLite {
    private static final StringProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private String value_ = "";

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "value_"});
            case 3:
                return new StringProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringProp.class) {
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
        StringProp stringProp = new StringProp();
        DEFAULT_INSTANCE = stringProp;
        GeneratedMessageLite.registerDefaultInstance(StringProp.class, stringProp);
    }

    public static StringProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(StringProp stringProp, String value) {
        stringProp.getClass();
        value.getClass();
        stringProp.value_ = value;
        stringProp.bitField0_ |= 1;
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    // The dynamic value and the layout-constraint value are never set here; their bits stay clear.
    public final boolean hasDynamicValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasValueForLayout() {
        return (this.bitField0_ & 4) != 0;
    }
}
