// Stand-in for the Wear protolayout library's Trigger message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** When an animation starts (the library's Trigger). */
public final class StartTrigger extends GeneratedMessageLite {
    private static final StartTrigger DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This stub declares no fields, so every StartTrigger equals the default instance.
                // The library's Trigger holds a one-of choice among trigger kinds.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new StartTrigger();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StartTrigger.class) {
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
        StartTrigger startTrigger = new StartTrigger();
        DEFAULT_INSTANCE = startTrigger;
        GeneratedMessageLite.registerDefaultInstance(StartTrigger.class, startTrigger);
    }

    public static StartTrigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
