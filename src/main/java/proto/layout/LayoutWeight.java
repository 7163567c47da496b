/*
 * Protobuf-lite message with one nested FloatProp field, field number 1, whose presence is tracked
 * in bitField0_. Its fields and layout match LayoutWeightProp's, but its builder case returns a
 * MessageBuilder rather than a LayoutWeightBuilder. dynamicMethod supplies the layout, instances,
 * the default instance and a lazily built parser. The static block creates and registers the
 * default instance before any of these are used.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class LayoutWeight extends GeneratedMessageLite {
    private static final LayoutWeight DEFAULT_INSTANCE;
    public static final int LAYOUT_WEIGHT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private FloatProp layoutWeight_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ leads the name list, ahead of the message field whose presence it
                // records.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "layoutWeight_"});
            case 3:
                return new LayoutWeight();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The re-read under the lock means only the first thread to find PARSER null
                // creates one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutWeight.class) {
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
        LayoutWeight layoutWeight = new LayoutWeight();
        DEFAULT_INSTANCE = layoutWeight;
        GeneratedMessageLite.registerDefaultInstance(LayoutWeight.class, layoutWeight);
    }
}
