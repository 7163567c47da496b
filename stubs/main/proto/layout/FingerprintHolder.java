// Stand-in for the Wear protolayout library's TreeFingerprint message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** The fingerprint of a layout tree (the library's TreeFingerprint). */
public final class FingerprintHolder extends GeneratedMessageLite {
    private static final FingerprintHolder DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int ROOT_FIELD_NUMBER = 1;
    private NodeFingerprint root_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"root_"});
            case 3:
                return new FingerprintHolder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FingerprintHolder.class) {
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
        FingerprintHolder fingerprintHolder = new FingerprintHolder();
        DEFAULT_INSTANCE = fingerprintHolder;
        GeneratedMessageLite.registerDefaultInstance(FingerprintHolder.class, fingerprintHolder);
    }

    public static FingerprintHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRoot(FingerprintHolder fingerprintHolder, NodeFingerprint value) {
        fingerprintHolder.getClass();
        value.getClass();
        fingerprintHolder.root_ = value;
    }
}
