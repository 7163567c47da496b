// Stand-in for the Wear protolayout library's Box message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A container that stacks its children on top of each other. */
public final class Box extends GeneratedMessageLite {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final Box DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 4;
    public static final int MODIFIERS_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int VERTICAL_ALIGNMENT_FIELD_NUMBER = 5;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private Internal.ProtobufList<LayoutElement> contents_ = ProtobufArrayList.EMPTY_LIST;
    private ContainerDimension height_;
    private ContainerDimension width_;
    private HorizontalAlignmentProp horizontalAlignment_;
    private VerticalAlignmentValue verticalAlignment_;
    private Modifiers modifiers_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contents_", "height_", "width_", "horizontalAlignment_", "verticalAlignment_", "modifiers_"});
            case 3:
                return new Box();
            case 4:
                return new BoxBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Box.class) {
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
        Box box = new Box();
        DEFAULT_INSTANCE = box;
        GeneratedMessageLite.registerDefaultInstance(Box.class, box);
    }

    public static Box getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BoxBuilder newBuilder() {
        return (BoxBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addContent(Box box, LayoutElement value) {
        box.getClass();
        value.getClass();
        Internal.ProtobufList<LayoutElement> list = box.contents_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            box.contents_ = GeneratedMessageLite.mutableCopy(list);
        }
        box.contents_.add(value);
    }

    public static void setHeight(Box box, ContainerDimension value) {
        box.getClass();
        value.getClass();
        box.height_ = value;
    }

    public static void setWidth(Box box, ContainerDimension value) {
        box.getClass();
        value.getClass();
        box.width_ = value;
    }

    public static void setHorizontalAlignment(Box box, HorizontalAlignmentProp value) {
        box.getClass();
        value.getClass();
        box.horizontalAlignment_ = value;
    }

    public static void setVerticalAlignment(Box box, VerticalAlignmentValue value) {
        box.getClass();
        value.getClass();
        box.verticalAlignment_ = value;
    }

    public static void setModifiers(Box box, Modifiers value) {
        box.getClass();
        value.getClass();
        box.modifiers_ = value;
    }

    public final java.util.List<LayoutElement> getContentsList() {
        return this.contents_;
    }

    public final Modifiers getModifiers() {
        Modifiers value = this.modifiers_;
        return value == null ? Modifiers.getDefaultInstance() : value;
    }
}
