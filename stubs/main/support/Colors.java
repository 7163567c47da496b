// Stand-in for the protolayout library's ColorBuilders (merged into the app by R8): a static color.
package support;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

import hashing.NodeHash;
import nodes.ProtoNode;
import proto.layout.ColorProp;

public final class Colors {
    // Fingerprint type of a color; the library's own number is not in the tree, any number unique
    // among the node types does.
    static final int COLOR_TYPE = "ColorProp".hashCode();

    private Colors() {
    }

    public static ProtoNode argb(int argb) {
        GeneratedMessageLite.Builder builder = ColorProp.newBuilder();
        builder.c();
        ColorProp.setArgb((ColorProp) builder.n, argb);
        NodeHash hash = new NodeHash(COLOR_TYPE);
        hash.record(1, argb);
        return new ProtoNode(ProtoNode.COLOR, builder.a(), hash);
    }
}
