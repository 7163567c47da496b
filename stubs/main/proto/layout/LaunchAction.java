// Stand-in for the Wear protolayout library's LaunchAction message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** Launches an activity. */
public final class LaunchAction extends GeneratedMessageLite {
    public static final int ANDROID_ACTIVITY_FIELD_NUMBER = 1;
    private static final LaunchAction DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private AndroidActivity androidActivity_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"androidActivity_"});
            case 3:
                return new LaunchAction();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchAction.class) {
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
        LaunchAction launchAction = new LaunchAction();
        DEFAULT_INSTANCE = launchAction;
        GeneratedMessageLite.registerDefaultInstance(LaunchAction.class, launchAction);
    }

    public static LaunchAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setActivity(LaunchAction launchAction, AndroidActivity value) {
        launchAction.getClass();
        value.getClass();
        launchAction.androidActivity_ = value;
    }

    public final AndroidActivity getAndroidActivity() {
        AndroidActivity value = this.androidActivity_;
        return value == null ? AndroidActivity.getDefaultInstance() : value;
    }
}
