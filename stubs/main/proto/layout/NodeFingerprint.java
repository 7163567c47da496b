// Stand-in for the Wear protolayout library's NodeFingerprint message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.AbstractProtobufList;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Internal;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.ProtobufArrayList;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** The fingerprint of one node of a layout tree. */
public final class NodeFingerprint extends GeneratedMessageLite {
    public static final int CHILD_NODES_FIELD_NUMBER = 4;
    public static final int CHILD_NODES_VALUE_FIELD_NUMBER = 3;
    private static final NodeFingerprint DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SELF_PROPS_VALUE_FIELD_NUMBER = 2;
    public static final int SELF_TYPE_VALUE_FIELD_NUMBER = 1;
    private int selfTypeValue_;
    private int selfPropsValue_;
    private int childNodesValue_;
    private Internal.ProtobufList<NodeFingerprint> childNodes_ = ProtobufArrayList.EMPTY_LIST;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"selfTypeValue_", "selfPropsValue_", "childNodesValue_", "childNodes_"});
            case 3:
                return new NodeFingerprint();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeFingerprint.class) {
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
        NodeFingerprint nodeFingerprint = new NodeFingerprint();
        DEFAULT_INSTANCE = nodeFingerprint;
        GeneratedMessageLite.registerDefaultInstance(NodeFingerprint.class, nodeFingerprint);
    }

    public static NodeFingerprint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * NodeFingerprint keeps these values but, unlike the library's message, has no getter for any
     * of them or for the child list, so once set they cannot be read back through this class.
     */
    public static void setSelfTypeValue(NodeFingerprint nodeFingerprint, int value) {
        nodeFingerprint.getClass();
        nodeFingerprint.selfTypeValue_ = value;
    }

    public static void setSelfPropsValue(NodeFingerprint nodeFingerprint, int value) {
        nodeFingerprint.getClass();
        nodeFingerprint.selfPropsValue_ = value;
    }

    public static void setChildNodesValue(NodeFingerprint nodeFingerprint, int value) {
        nodeFingerprint.getClass();
        nodeFingerprint.childNodesValue_ = value;
    }

    public static void addChildNodes(NodeFingerprint nodeFingerprint, NodeFingerprint value) {
        nodeFingerprint.getClass();
        value.getClass();
        Internal.ProtobufList<NodeFingerprint> list = nodeFingerprint.childNodes_;
        // The shared list is immutable; copy it before the first write.
        if (!((AbstractProtobufList) list).isMutable) {
            nodeFingerprint.childNodes_ = GeneratedMessageLite.mutableCopy(list);
        }
        nodeFingerprint.childNodes_.add(value);
    }
}
