// Stand-in for the Wear protolayout library's Clickable message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** What a click on an element does. */
public final class Clickable extends GeneratedMessageLite {
    private static final Clickable DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ON_CLICK_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private String id_ = "";
    private Action onClick_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"id_", "onClick_"});
            case 3:
                return new Clickable();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Clickable.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Unlike the protobuf runtime, where this parser is constructed with
                            // the message's default instance, here it is constructed with no
                            // argument.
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
        Clickable clickable = new Clickable();
        DEFAULT_INSTANCE = clickable;
        GeneratedMessageLite.registerDefaultInstance(Clickable.class, clickable);
    }

    public static Clickable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Sets the id "open"; R8 folded the constant into this setter.
    public static void assignId(Clickable clickable) {
        clickable.getClass();
        // Always writes the fixed id "open" and takes no value, unlike the library's id setter,
        // which stores whatever string it is passed.
        clickable.id_ = "open";
    }

    public static void setOnClick(Clickable clickable, Action value) {
        clickable.getClass();
        value.getClass();
        clickable.onClick_ = value;
    }

    public final Action getOnClick() {
        Action value = this.onClick_;
        return value == null ? Action.getDefaultInstance() : value;
    }
}
