// Stand-in for the Wear protolayout library's ExtensionLayoutElement message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** An element a renderer extension draws. */
public final class Extension extends GeneratedMessageLite {
    private static final Extension DEFAULT_INSTANCE;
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Extension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Extension.class) {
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
        Extension extension = new Extension();
        DEFAULT_INSTANCE = extension;
        GeneratedMessageLite.registerDefaultInstance(Extension.class, extension);
    }

    public static Extension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
