// Stand-in for the Wear protolayout library's AndroidTextStyle message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** Android-specific text options. */
public final class AndroidTextStyle extends GeneratedMessageLite {
    private static final AndroidTextStyle DEFAULT_INSTANCE;
    public static final int EXCLUDE_FONT_PADDING_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    /**
     * No getter reads excludeFontPadding_ back in this stub, unlike the library message, which
     * exposes getExcludeFontPadding and whose setter takes false as well as true.
     */
    private boolean excludeFontPadding_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"excludeFontPadding_"});
            case 3:
                return new AndroidTextStyle();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidTextStyle.class) {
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
        AndroidTextStyle androidTextStyle = new AndroidTextStyle();
        DEFAULT_INSTANCE = androidTextStyle;
        GeneratedMessageLite.registerDefaultInstance(AndroidTextStyle.class, androidTextStyle);
    }

    public static AndroidTextStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Sets exclude_font_padding to true; R8 folded the constant into this setter.
    public static void excludeFontPadding(AndroidTextStyle androidTextStyle) {
        androidTextStyle.getClass();
        androidTextStyle.excludeFontPadding_ = true;
    }
}
