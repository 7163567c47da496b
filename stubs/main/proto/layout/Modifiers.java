// Stand-in for the Wear protolayout library's Modifiers message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** Modifiers of an element: click target, padding, background. */
public final class Modifiers extends GeneratedMessageLite {
    public static final int BACKGROUND_FIELD_NUMBER = 5;
    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private static final Modifiers DEFAULT_INSTANCE;
    public static final int PADDING_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    private Clickable clickable_;
    private Padding padding_;
    private Background background_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"clickable_", "padding_", "background_"});
            case 3:
                return new Modifiers();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Modifiers.class) {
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
        Modifiers modifiers = new Modifiers();
        DEFAULT_INSTANCE = modifiers;
        GeneratedMessageLite.registerDefaultInstance(Modifiers.class, modifiers);
    }

    public static Modifiers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setClickable(Modifiers modifiers, Clickable value) {
        modifiers.getClass();
        value.getClass();
        modifiers.clickable_ = value;
    }

    public static void setPadding(Modifiers modifiers, Padding value) {
        modifiers.getClass();
        value.getClass();
        modifiers.padding_ = value;
    }

    public static void setBackground(Modifiers modifiers, Background value) {
        modifiers.getClass();
        value.getClass();
        modifiers.background_ = value;
    }

    public final Clickable getClickable() {
        Clickable value = this.clickable_;
        return value == null ? Clickable.getDefaultInstance() : value;
    }
}
