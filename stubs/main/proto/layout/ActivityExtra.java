// Stand-in for the Wear protolayout library's AndroidExtra message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An extra handed to a launched activity. */
public final class ActivityExtra extends GeneratedMessageLite {
    public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
    private static final ActivityExtra DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int innerCase_;
    private Object inner_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"innerCase_", "inner_"});
            case 3:
                return new ActivityExtra();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ActivityExtra.class) {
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
        ActivityExtra activityExtra = new ActivityExtra();
        DEFAULT_INSTANCE = activityExtra;
        GeneratedMessageLite.registerDefaultInstance(ActivityExtra.class, activityExtra);
    }

    public static ActivityExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * This stub has only case 5, the boolean value, while the library's AndroidExtra oneof also
     * carries string, int, long and double values; getBooleanValue gives the default instance for
     * any other case.
     */
    public static void setBooleanValue(ActivityExtra activityExtra, BooleanExtra value) {
        activityExtra.getClass();
        value.getClass();
        activityExtra.inner_ = value;
        activityExtra.innerCase_ = 5;
    }

    public final BooleanExtra getBooleanValue() {
        if (innerCase_ == 5) {
            return (BooleanExtra) inner_;
        }
        return BooleanExtra.getDefaultInstance();
    }
}
