// Stand-in for the Wear protolayout library's DegreesProp message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An angular dimension in degrees. */
public final class DegreesProp extends GeneratedMessageLite {
    private static final DegreesProp DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int bitField0_;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "value_"});
            case 3:
                return new DegreesProp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DegreesProp.class) {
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
        DegreesProp degreesProp = new DegreesProp();
        DEFAULT_INSTANCE = degreesProp;
        GeneratedMessageLite.registerDefaultInstance(DegreesProp.class, degreesProp);
    }

    public static DegreesProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(DegreesProp degreesProp, float value) {
        degreesProp.getClass();
        degreesProp.value_ = value;
    }

    public final float getValue() {
        return this.value_;
    }

    // The dynamic value and the layout-constraint value are never set here; their bits stay clear.
    public final boolean hasDynamicValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasValueForLayout() {
        return (this.bitField0_ & 2) != 0;
    }
}
