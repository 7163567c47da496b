// Stand-in for the Wear protolayout library's Spannable message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A text element with spans. */
public final class Spannable extends GeneratedMessageLite {
    private static final Spannable DEFAULT_INSTANCE;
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
                // This stub declares no fields, so every Spannable equals the default instance.
                // The library's Spannable carries a list of spans.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Spannable();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Spannable.class) {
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
        Spannable spannable = new Spannable();
        DEFAULT_INSTANCE = spannable;
        GeneratedMessageLite.registerDefaultInstance(Spannable.class, spannable);
    }

    public static Spannable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
