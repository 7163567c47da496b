// Stand-in for the Wear protolayout library's Text message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A text element. */
public final class Text extends GeneratedMessageLite {
    public static final int ANDROID_TEXT_STYLE_FIELD_NUMBER = 8;
    private static final Text DEFAULT_INSTANCE;
    public static final int FONT_STYLE_FIELD_NUMBER = 2;
    public static final int MAX_LINES_FIELD_NUMBER = 4;
    public static final int OVERFLOW_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private StringProp text_;
    private FontStyle fontStyle_;
    private Int32Prop maxLines_;
    private TextOverflowProp overflow_;
    private AndroidTextStyle androidTextStyle_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"text_", "fontStyle_", "maxLines_", "overflow_", "androidTextStyle_"});
            case 3:
                return new Text();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Text.class) {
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
        Text text = new Text();
        DEFAULT_INSTANCE = text;
        GeneratedMessageLite.registerDefaultInstance(Text.class, text);
    }

    public static Text getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setText(Text text, StringProp value) {
        text.getClass();
        value.getClass();
        text.text_ = value;
    }

    public static void setFontStyle(Text text, FontStyle value) {
        text.getClass();
        value.getClass();
        text.fontStyle_ = value;
    }

    public static void setMaxLines(Text text, Int32Prop value) {
        text.getClass();
        value.getClass();
        text.maxLines_ = value;
    }

    public static void setOverflow(Text text, TextOverflowProp value) {
        text.getClass();
        value.getClass();
        text.overflow_ = value;
    }

    public static void setAndroidTextStyle(Text text, AndroidTextStyle value) {
        text.getClass();
        value.getClass();
        text.androidTextStyle_ = value;
    }

    /**
     * Only the text field has a getter here. The font style, max lines, overflow and Android text
     * style are stored but cannot be read back through this class, unlike the library's Text,
     * which has a getter for each field.
     */
    public final StringProp getText() {
        StringProp value = this.text_;
        return value == null ? StringProp.getDefaultInstance() : value;
    }
}
