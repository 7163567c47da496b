// Stand-in for the protolayout library's builder and element wrappers that R8 merged into one class
// (x3.m_2): kind tells what message holds (an element, a prop, or a Box or Column builder) and hash is
// its fingerprint (a NodeHash).
package nodes;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

import hashing.NodeHash;
import proto.layout.Arc;
import proto.layout.HorizontalAlignment;
import proto.layout.HorizontalAlignmentProp;
import proto.layout.Box;
import proto.layout.Column;
import proto.layout.DimensionProp;
import proto.layout.ContainerDimension;
import proto.layout.LayoutElement;
import proto.layout.LayoutWeightProp;
import proto.layout.Spacer;
import proto.layout.Text;
import proto.layout.VerticalAlignment;
import proto.layout.VerticalAlignmentValue;
import proto.layout.WrappedDimensionProp;

public final class ProtoNode {
    // Kinds 6, 7, 9, 11 and 12 are the ones the app's code uses; the rest are this stand-in's.
    public static final int DP = 1;
    public static final int DEGREES = 2;
    public static final int COLOR = 3;
    public static final int EXPAND = 4;
    public static final int WRAP = 5;
    public static final int ARC = 6;
    public static final int BOX_BUILDER = 7;
    public static final int BOX = 8;
    public static final int COLUMN_BUILDER = 9;
    public static final int SPACER = 11;
    public static final int TEXT = 12;
    // Fingerprint types of the Box and Column builders.
    static final int BOX_TYPE = -2113485818;
    static final int COLUMN_TYPE = 1676323158;
    // Fingerprints of HorizontalAlignmentProp{CENTER} and VerticalAlignmentProp{CENTER}.
    static final int HORIZONTAL_CENTER_HASH = 356203399;
    static final int VERTICAL_CENTER_HASH = -85642521;

    public final int kind;
    public final Object message;
    public final Object hash;

    public ProtoNode(int kind, Object message, Object hash) {
        this.kind = kind;
        this.message = message;
        this.hash = hash;
    }

    /** A new Box (kind 7) or Column (kind 9) builder. */
    public ProtoNode(int kind) {
        this(kind, kind == BOX_BUILDER ? Box.newBuilder() : Column.newBuilder(), new NodeHash(kind == BOX_BUILDER ? BOX_TYPE : COLUMN_TYPE));
    }

    /** Dimensions.dp, degrees and Colors.argb build static values only, so there is none. */
    public Object dynamicValue() {
        return null;
    }

    public void setWidth(ProtoNode width) {
        Box.setWidth(box(), width.toContainerDimension());
        ((NodeHash) hash).record(3, ((NodeHash) width.hash).value());
    }

    public void setHeight(ProtoNode height) {
        Box.setHeight(box(), height.toContainerDimension());
        ((NodeHash) hash).record(2, ((NodeHash) height.hash).value());
    }

    public void centerHorizontally() {
        GeneratedMessageLite.Builder builder = HorizontalAlignmentProp.newBuilder();
        builder.c();
        HorizontalAlignmentProp.setValue((HorizontalAlignmentProp) builder.n, HorizontalAlignment.HORIZONTAL_ALIGN_CENTER);
        Box.setHorizontalAlignment(box(), (HorizontalAlignmentProp) builder.a());
        ((NodeHash) hash).record(4, HORIZONTAL_CENTER_HASH);
    }

    public void centerVertically() {
        GeneratedMessageLite.Builder builder = VerticalAlignmentValue.newBuilder();
        builder.c();
        VerticalAlignmentValue.setValue((VerticalAlignmentValue) builder.n, VerticalAlignment.VERTICAL_ALIGN_CENTER);
        Box.setVerticalAlignment(box(), (VerticalAlignmentValue) builder.a());
        ((NodeHash) hash).record(5, VERTICAL_CENTER_HASH);
    }

    /** Adds a child element to this Box or Column builder. */
    public void addContent(ProtoNode child) {
        LayoutElement element = child.toLayoutElement();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) message;
        builder.c();
        if (kind == BOX_BUILDER) {
            Box.addContent((Box) builder.n, element);
        } else {
            Column.addContent((Column) builder.n, element);
        }
        ((NodeHash) hash).addChild((NodeHash) child.hash);
    }

    /** The built Box of this Box builder. */
    public ProtoNode build() {
        return new ProtoNode(BOX, ((GeneratedMessageLite.Builder) message).a(), hash);
    }

    public LayoutElement toLayoutElement() {
        GeneratedMessageLite.Builder builder = LayoutElement.newBuilder();
        builder.c();
        LayoutElement element = (LayoutElement) builder.n;
        switch (kind) {
            case ARC:
                LayoutElement.setArc(element, (Arc) message);
                break;
            case BOX:
                LayoutElement.setBox((Box) message, element);
                break;
            case SPACER:
                LayoutElement.setSpacer(element, (Spacer) message);
                break;
            case TEXT:
                LayoutElement.setText(element, (Text) message);
                break;
            default:
                throw new IllegalStateException("Not a layout element: kind " + kind);
        }
        return (LayoutElement) builder.a();
    }

    /** This dp, expand or wrap dimension as a container dimension. */
    public ContainerDimension toContainerDimension() {
        GeneratedMessageLite.Builder builder = ContainerDimension.newBuilder();
        builder.c();
        ContainerDimension dimension = (ContainerDimension) builder.n;
        switch (kind) {
            case DP:
                ContainerDimension.setLinearDimension(dimension, (DimensionProp) message);
                break;
            case EXPAND:
                ContainerDimension.setExpandedDimension(dimension, (LayoutWeightProp) message);
                break;
            case WRAP:
                ContainerDimension.setWrappedDimension(dimension, (WrappedDimensionProp) message);
                break;
            default:
                throw new IllegalStateException("Not a container dimension: kind " + kind);
        }
        return (ContainerDimension) builder.a();
    }

    private Box box() {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) message;
        builder.c();
        return (Box) builder.n;
    }
}
