// Stand-in for the Wear protolayout library's Column message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A container that places its children one above the other. */
public final class Column extends GeneratedMessageLite {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final Column DEFAULT_INSTANCE;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private Internal.ProtobufList<LayoutElement> contents_ = ProtobufArrayList.EMPTY_LIST;
    private HorizontalAlignmentProp horizontalAlignment_;
    private ContainerDimension width_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contents_", "horizontalAlignment_", "width_"});
            case 3:
                return new Column();
            case 4:
                return new ColumnBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Column.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Unlike the protobuf runtime, where DefaultInstanceBasedParser takes
                            // the default instance in its constructor, this stub builds it with
                            // none.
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
        Column column = new Column();
        DEFAULT_INSTANCE = column;
        GeneratedMessageLite.registerDefaultInstance(Column.class, column);
    }

    public static Column getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ColumnBuilder newBuilder() {
        return (ColumnBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addContent(Column column, LayoutElement value) {
        column.getClass();
        value.getClass();
        Internal.ProtobufList<LayoutElement> list = column.contents_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            column.contents_ = GeneratedMessageLite.mutableCopy(list);
        }
        column.contents_.add(value);
    }

    // Sets horizontal_alignment (field 2): where the children sit across the column.
    public static void setHorizontalAlignment(Column column, HorizontalAlignmentProp value) {
        column.getClass();
        value.getClass();
        column.horizontalAlignment_ = value;
    }

    // Sets width (field 3).
    public static void setWidth(Column column, ContainerDimension value) {
        column.getClass();
        value.getClass();
        column.width_ = value;
    }

    public final java.util.List<LayoutElement> getContentsList() {
        return this.contents_;
    }
}
