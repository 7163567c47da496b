// Stand-in for the Wear protolayout library's ExtensionLayoutElement message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.V_2;
import androidx.wear.protolayout.protobuf.Y_2;
import androidx.wear.protolayout.protobuf.v_2;
import androidx.wear.protolayout.protobuf.w_2;
import util.MethodToInvoke;

/** An element a renderer extension draws. */
public final class Extension extends w_2 {
    private static final Extension DEFAULT_INSTANCE;
    private static volatile V_2 PARSER = null;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object e(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new Y_2(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Extension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                V_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Extension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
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
        w_2.o(Extension.class, extension);
    }

    public static Extension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
