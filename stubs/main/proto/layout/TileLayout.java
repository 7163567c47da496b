// Stand-in for the Wear protolayout library's Layout message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A layout: its root element and the fingerprint of the tree. */
public final class TileLayout extends GeneratedMessageLite {
    private static final TileLayout DEFAULT_INSTANCE;
    public static final int FINGERPRINT_FIELD_NUMBER = 1000;
    private static volatile Parser PARSER = null;
    public static final int ROOT_FIELD_NUMBER = 1;
    private LayoutElement root_;
    private FingerprintHolder fingerprint_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"root_", "fingerprint_"});
            case 3:
                return new TileLayout();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TileLayout.class) {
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
        TileLayout tileLayout = new TileLayout();
        DEFAULT_INSTANCE = tileLayout;
        GeneratedMessageLite.registerDefaultInstance(TileLayout.class, tileLayout);
    }

    public static TileLayout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Public and static here, as is setFingerprint; in the library both setters are private
     * instance methods of the message, reached only through its Builder.
     */
    public static void setRoot(TileLayout tileLayout, LayoutElement value) {
        tileLayout.getClass();
        value.getClass();
        tileLayout.root_ = value;
    }

    public static void setFingerprint(TileLayout tileLayout, FingerprintHolder value) {
        tileLayout.getClass();
        value.getClass();
        tileLayout.fingerprint_ = value;
    }

    public final LayoutElement getRoot() {
        LayoutElement value = this.root_;
        return value == null ? LayoutElement.getDefaultInstance() : value;
    }
}
