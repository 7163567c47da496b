// Stand-in for the Wear protolayout library's HorizontalAlignmentProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A horizontal alignment value. */
public final class HorizontalAlignmentProp extends GeneratedMessageLite {
    private static final HorizontalAlignmentProp DEFAULT_INSTANCE;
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
                return new HorizontalAlignmentProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HorizontalAlignmentProp.class) {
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
        HorizontalAlignmentProp horizontalAlignmentProp = new HorizontalAlignmentProp();
        DEFAULT_INSTANCE = horizontalAlignmentProp;
        GeneratedMessageLite.registerDefaultInstance(HorizontalAlignmentProp.class, horizontalAlignmentProp);
    }

    public static HorizontalAlignmentProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(HorizontalAlignmentProp horizontalAlignmentProp, HorizontalAlignment value) {
        horizontalAlignmentProp.getClass();
        horizontalAlignmentProp.value_ = value.getNumber();
    }
}
