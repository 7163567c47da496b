// Stand-in for the Wear protolayout library's Row message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A container that places its children side by side. */
public final class Row extends GeneratedMessageLite {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final Row DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VERTICAL_ALIGNMENT_FIELD_NUMBER = 2;
    private Internal.ProtobufList<LayoutElement> contents_ = ProtobufArrayList.EMPTY_LIST;
    private VerticalAlignmentValue verticalAlignment_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contents_", "verticalAlignment_"});
            case 3:
                return new Row();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Row.class) {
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
        Row row = new Row();
        DEFAULT_INSTANCE = row;
        GeneratedMessageLite.registerDefaultInstance(Row.class, row);
    }

    public static Row getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addContent(LayoutElement value, Row row) {
        row.getClass();
        value.getClass();
        Internal.ProtobufList<LayoutElement> list = row.contents_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            row.contents_ = GeneratedMessageLite.mutableCopy(list);
        }
        row.contents_.add(value);
    }

    public static void setVerticalAlignment(Row row, VerticalAlignmentValue value) {
        row.getClass();
        value.getClass();
        row.verticalAlignment_ = value;
    }

    public final java.util.List<LayoutElement> getContentsList() {
        return this.contents_;
    }
}
