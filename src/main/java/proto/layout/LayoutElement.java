/*
 * Protobuf-lite message holding at most one of nine element kinds (column, row, box, spacer, text,
 * image, arc, spannable, extension) as a oneof. inner_ stores the element and innerCase_ records
 * its kind by that kind's field number. The static setters write both fields together, and every
 * getter and has-method decides by innerCase_ alone, so the two must stay in step. dynamicMethod
 * gives the runtime the layout, instances, builders and a shared parser, and newBuilder starts a
 * builder from the default instance.
 */
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

public final class LayoutElement extends GeneratedMessageLite {
    public static final int ARC_FIELD_NUMBER = 7;
    public static final int BOX_FIELD_NUMBER = 3;
    public static final int COLUMN_FIELD_NUMBER = 1;
    private static final LayoutElement DEFAULT_INSTANCE;
    public static final int EXTENSION_FIELD_NUMBER = 1000;
    public static final int IMAGE_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int ROW_FIELD_NUMBER = 2;
    public static final int SPACER_FIELD_NUMBER = 4;
    public static final int SPANNABLE_FIELD_NUMBER = 8;
    public static final int TEXT_FIELD_NUMBER = 5;
    /**
     * Zero means no member is set. A fresh or default instance has case 0 and a null inner_, so
     * every getter returns its type's default instance and every has-method returns false.
     */
    private int innerCase_;
    /**
     * Holds whichever message innerCase_ names. Each getter casts it to that type, so a value and
     * case written out of step would make the cast throw ClassCastException.
     */
    private Object inner_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two oneof fields come first, then the member classes in field-number order 1
                // through 8, then Extension with 1000.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", Column.class, Row.class, Box.class, Spacer.class, Text.class, Image.class, Arc.class, Spannable.class, Extension.class});
            case 3:
                return new LayoutElement();
            case 4:
                return new LayoutElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the re-read under the class lock keeps racing threads
                // from each installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutElement.class) {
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
        LayoutElement layoutElement = new LayoutElement();
        DEFAULT_INSTANCE = layoutElement;
        GeneratedMessageLite.registerDefaultInstance(LayoutElement.class, layoutElement);
    }

    public static LayoutElementBuilder newBuilder() {
        // The cast relies on dynamicMethod's builder case returning a LayoutElementBuilder.
        return (LayoutElementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LayoutElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The setters below store one member of the "inner" oneof; the case number is the member's field number.
    public static void setColumn(Column inner, LayoutElement element) {
        // These getClass calls throw NullPointerException on a null element or a null member
        // before any field changes, so a failed call leaves the element untouched.
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        // Replaces any earlier member. For example, after setRow and then setColumn, getColumn
        // returns the stored column and getRow falls back to Row's default.
        element.innerCase_ = 1;
    }

    public static void setRow(LayoutElement element, Row inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 2;
    }

    /**
     * Like setColumn, this setter takes the member before the element; the other setters take the
     * element first.
     */
    public static void setBox(Box inner, LayoutElement element) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 3;
    }

    public static void setSpacer(LayoutElement element, Spacer inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 4;
    }

    public static void setText(LayoutElement element, Text inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 5;
    }

    public static void setImage(LayoutElement element, Image inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 6;
    }

    public static void setArc(LayoutElement element, Arc inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 7;
    }

    public static void setSpannable(LayoutElement element, Spannable inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        element.innerCase_ = 8;
    }

    public static void setExtension(LayoutElement element, Extension inner) {
        element.getClass();
        inner.getClass();
        element.inner_ = inner;
        // Extension uses case 1000, its field number, not 9, and hasExtension and getExtension
        // test for the same 1000.
        element.innerCase_ = 1000;
    }

    public final Arc getArc() {
        // If another member is set, e.g. a Box with case 3, this returns Arc's shared default
        // instead of failing. Use hasArc to tell an absent arc from an empty one.
        if (innerCase_ == 7) {
            return (Arc) inner_;
        }
        return Arc.getDefaultInstance();
    }

    public final Box getBox() {
        if (innerCase_ == 3) {
            return (Box) inner_;
        }
        return Box.getDefaultInstance();
    }

    public final Column getColumn() {
        if (innerCase_ == 1) {
            return (Column) inner_;
        }
        return Column.getDefaultInstance();
    }

    public final Extension getExtension() {
        if (innerCase_ == 1000) {
            return (Extension) inner_;
        }
        return Extension.getDefaultInstance();
    }

    public final Image getImage() {
        if (innerCase_ == 6) {
            return (Image) inner_;
        }
        return Image.getDefaultInstance();
    }

    public final Row getRow() {
        if (innerCase_ == 2) {
            return (Row) inner_;
        }
        return Row.getDefaultInstance();
    }

    public final Spacer getSpacer() {
        if (innerCase_ == 4) {
            return (Spacer) inner_;
        }
        return Spacer.getDefaultInstance();
    }

    public final Spannable getSpannable() {
        if (innerCase_ == 8) {
            return (Spannable) inner_;
        }
        return Spannable.getDefaultInstance();
    }

    public final Text getText() {
        if (innerCase_ == 5) {
            return (Text) inner_;
        }
        return Text.getDefaultInstance();
    }

    /**
     * Each has-method compares innerCase_ only, so it is true exactly when the matching getter
     * would return the stored member.
     */
    public final boolean hasArc() {
        return innerCase_ == 7;
    }

    public final boolean hasBox() {
        return innerCase_ == 3;
    }

    public final boolean hasColumn() {
        return innerCase_ == 1;
    }

    public final boolean hasExtension() {
        return innerCase_ == 1000;
    }

    public final boolean hasImage() {
        return innerCase_ == 6;
    }

    public final boolean hasRow() {
        return innerCase_ == 2;
    }

    public final boolean hasSpacer() {
        return innerCase_ == 4;
    }

    public final boolean hasSpannable() {
        return innerCase_ == 8;
    }

    public final boolean hasText() {
        return innerCase_ == 5;
    }
}
