/*
 * Protobuf-lite message for a shadow: a blur radius as DimensionProp and a color as ColorProp,
 * with presence bits 1 and 2 in bitField0_. Getters return the field type's default instance when
 * the field is null, so hasBlurRadius and hasColor are needed to tell an unset field from a
 * default one. No setters appear in this class; dynamicMethod serves the runtime's requests,
 * including a parser created once under a lock.
 */
package proto.layout;

import util.MethodToInvoke;

/**
 * A shadow with a blur radius and a color.
 */
public final class Shadow extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    private int bitField0_;
    public static final int BLUR_RADIUS_FIELD_NUMBER = 1;
    private DimensionProp blurRadius_;
    public final boolean hasBlurRadius() {
      return ((bitField0_ & 1) != 0);
    }
    public final DimensionProp getBlurRadius() {
      // Falls back to DimensionProp.getDefaultInstance() while blurRadius_ is null; hasBlurRadius
      // reports whether it was set.
      return blurRadius_ == null ? DimensionProp.getDefaultInstance() : blurRadius_;
    }

    public static final int COLOR_FIELD_NUMBER = 2;
    private ColorProp color_;
    public final boolean hasColor() {
      return ((bitField0_ & 2) != 0);
    }
    public final ColorProp getColor() {
      return color_ == null ? ColorProp.getDefaultInstance() : color_;
    }

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // bitField0_ comes first, then blurRadius_ and color_ in field-number order.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "bitField0_",
              "blurRadius_",
              "color_",
            });
        case 3: return new Shadow();
        case 4: return new ResourceBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // Double-checked locking on the volatile PARSER: the unlocked read serves later calls,
          // and the locked re-read blocks a second creation.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (Shadow.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser();
              }
            }
          }
          return parser;
      }
      default: throw new UnsupportedOperationException();
      }
    }


  private static final Shadow DEFAULT_INSTANCE;

  static {
    // Built and registered with the runtime while the class initializes, so getDefaultInstance
    // always sees this one object.
    Shadow defaultInstance = new Shadow();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(Shadow.class, defaultInstance);
  }

  public static Shadow getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;
}
