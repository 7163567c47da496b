// Stand-in for the Wear protolayout library's ArcLine message (the library is not on this machine): in memory only, no wire format.
package proto.layout;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import androidx.wear.protolayout.protobuf.Parser;
import androidx.wear.protolayout.protobuf.RawMessageInfo;
import util.MethodToInvoke;

/** A line drawn along an arc. */
public final class ArcLine extends GeneratedMessageLite {
    public static final int COLOR_FIELD_NUMBER = 3;
    private static final ArcLine DEFAULT_INSTANCE;
    public static final int LENGTH_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int THICKNESS_FIELD_NUMBER = 2;
    private DegreesProp length_;
    private DimensionProp thickness_;
    private ColorProp color_;
    /**
     * Nothing in this stub sets brush_ or strokeCap_, so getBrush and getStrokeCap always return
     * the default instances, while the library's ArcLine has setters for both; thickness_ can be
     * set but has no getter here, unlike the library's getThickness.
     */
    private Brush brush_;
    private StrokeCapProp strokeCap_;

    // Answers the protobuf runtime's per-message requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodToInvoke.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"length_", "thickness_", "color_", "brush_", "strokeCap_"});
            case 3:
                return new ArcLine();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArcLine.class) {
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
        ArcLine arcLine = new ArcLine();
        DEFAULT_INSTANCE = arcLine;
        GeneratedMessageLite.registerDefaultInstance(ArcLine.class, arcLine);
    }

    public static ArcLine getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLength(ArcLine arcLine, DegreesProp value) {
        arcLine.getClass();
        value.getClass();
        arcLine.length_ = value;
    }

    public static void setThickness(ArcLine arcLine, DimensionProp value) {
        arcLine.getClass();
        value.getClass();
        arcLine.thickness_ = value;
    }

    public static void setColor(ArcLine arcLine, ColorProp value) {
        arcLine.getClass();
        value.getClass();
        arcLine.color_ = value;
    }

    public final DegreesProp getLength() {
        DegreesProp value = this.length_;
        return value == null ? DegreesProp.getDefaultInstance() : value;
    }

    public final ColorProp getColor() {
        ColorProp value = this.color_;
        return value == null ? ColorProp.getDefaultInstance() : value;
    }

    public final Brush getBrush() {
        Brush value = this.brush_;
        return value == null ? Brush.getDefaultInstance() : value;
    }

    public final StrokeCapProp getStrokeCap() {
        StrokeCapProp value = this.strokeCap_;
        return value == null ? StrokeCapProp.getDefaultInstance() : value;
    }
}
