// Stand-in for the protolayout library's DimensionBuilders (merged into the app by R8): dp and degree
// values and the expand and wrap container dimensions.
package dims;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

import hashing.NodeHash;
import nodes.ProtoNode;
import proto.layout.DegreesProp;
import proto.layout.DimensionProp;
import proto.layout.LayoutWeightProp;
import proto.layout.WrappedDimensionProp;

public final class Dimensions {
    // Fingerprint types; the library's own numbers are not in the tree, any numbers unique among the
    // node types do.
    static final int DP_TYPE = "DpProp".hashCode();
    static final int DEGREES_TYPE = "DegreesProp".hashCode();

    /** Fills the parent. */
    public static final ProtoNode expand = new ProtoNode(ProtoNode.EXPAND, LayoutWeightProp.getDefaultInstance(), new NodeHash("ExpandedDimensionProp".hashCode()));
    /** Wraps the content (a column this wide centers its children). */
    public static final ProtoNode wrap = new ProtoNode(ProtoNode.WRAP, WrappedDimensionProp.getDefaultInstance(), new NodeHash("WrappedDimensionProp".hashCode()));

    private Dimensions() {
    }

    public static ProtoNode dp(float value) {
        GeneratedMessageLite.Builder builder = DimensionProp.newBuilder();
        builder.c();
        DimensionProp.setValue((DimensionProp) builder.n, value);
        return new ProtoNode(ProtoNode.DP, builder.a(), hashOf(DP_TYPE, value));
    }

    public static ProtoNode degrees(float value) {
        GeneratedMessageLite.Builder builder = DegreesProp.newBuilder();
        builder.c();
        DegreesProp.setValue((DegreesProp) builder.n, value);
        return new ProtoNode(ProtoNode.DEGREES, builder.a(), hashOf(DEGREES_TYPE, value));
    }

    private static NodeHash hashOf(int type, float value) {
        NodeHash hash = new NodeHash(type);
        hash.record(1, Float.floatToIntBits(value));
        return hash;
    }
}
