// Stand-in for the Wear protolayout library's Action message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An action run on a click. */
public final class Action extends GeneratedMessageLite {
    private static final Action DEFAULT_INSTANCE;
    public static final int LAUNCH_ACTION_FIELD_NUMBER = 1;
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
                return new Action();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Action.class) {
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
        Action action = new Action();
        DEFAULT_INSTANCE = action;
        GeneratedMessageLite.registerDefaultInstance(Action.class, action);
    }

    public static Action getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLaunchAction(Action action, LaunchAction value) {
        action.getClass();
        value.getClass();
        action.inner_ = value;
        // This stub has only case 1, the launch action, while the library's Action oneof also
        // holds a load action; so getLaunchAction here gives the default instance unless
        // setLaunchAction has run.
        action.innerCase_ = 1;
    }

    public final LaunchAction getLaunchAction() {
        if (innerCase_ == 1) {
            return (LaunchAction) inner_;
        }
        return LaunchAction.getDefaultInstance();
    }
}
