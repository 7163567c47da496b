// Stand-in for the protolayout library's fingerprint-to-proto step (merged into the app by R8): the
// NodeHash tree as NodeFingerprint messages, a value set only when it is not 0.
package conversion;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

import hashing.NodeHash;
import proto.layout.NodeFingerprint;

public final class FingerprintConverter {
    private FingerprintConverter() {
    }

    public static NodeFingerprint toProto(NodeHash hash) {
        GeneratedMessageLite.Builder builder = NodeFingerprint.newBuilder();
        builder.c();
        NodeFingerprint fingerprint = (NodeFingerprint) builder.n;
        if (hash.selfType() != 0) {
            NodeFingerprint.setSelfTypeValue(fingerprint, hash.selfType());
        }
        if (hash.props() != 0) {
            NodeFingerprint.setSelfPropsValue(fingerprint, hash.props());
        }
        if (hash.childValues() != 0) {
            NodeFingerprint.setChildNodesValue(fingerprint, hash.childValues());
        }
        for (NodeHash child : hash.children()) {
            NodeFingerprint.addChildNodes(fingerprint, toProto(child));
        }
        return (NodeFingerprint) builder.a();
    }
}
