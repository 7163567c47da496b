/*
 * Protobuf-lite message describing a device: screen width and height in dp, density, platform,
 * shape, font scale, renderer schema version and capabilities. Only the renderer schema version
 * has a presence bit and a setter here, and the static setRendererSchemaVersion lets code outside
 * the class set it on a given instance. dynamicMethod serves the runtime with the field layout,
 * new instances, a DeviceParametersBuilder, the shared default and a lazily built parser.
 */
package proto.layout;

import util.MethodToInvoke;
import expression.SchemaVersion;

public final class DeviceParameters extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    /**
     * Presence bits; only the value 1, for rendererSchemaVersion_, is read or written in this
     * class.
     */
    private int bitField0_;
    public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
    private int screenWidthDp_;

    public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
    private int screenHeightDp_;

    public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
    private float screenDensity_;

    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
    private int devicePlatform_;

    public static final int SCREEN_SHAPE_FIELD_NUMBER = 5;
    private int screenShape_;

    public static final int RENDERER_SCHEMA_VERSION_FIELD_NUMBER = 6;
    private SchemaVersion rendererSchemaVersion_;
    public final boolean hasRendererSchemaVersion() {
      // True only after a setter has run; a fresh instance reports false and its field is null.
      return ((bitField0_ & 1) != 0);
    }
    private void setRendererSchemaVersion(SchemaVersion value) {
      // getClass throws NullPointerException for a null value, so a null is rejected before either
      // the field or the presence bit changes.
      value.getClass();
  rendererSchemaVersion_ = value;
      bitField0_ |= 1;
    }

    public static final int FONT_SCALE_FIELD_NUMBER = 7;
    private float fontScale_;

    public static final int CAPABILITIES_FIELD_NUMBER = 8;
    private Capabilities capabilities_;

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // bitField0_ comes first, followed by the eight field names in field-number order 1 to 8.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "bitField0_",
              "screenWidthDp_",
              "screenHeightDp_",
              "screenDensity_",
              "devicePlatform_",
              "screenShape_",
              "rendererSchemaVersion_",
              "fontScale_",
              "capabilities_",
            });
        case 3: return new DeviceParameters();
        case 4: return new DeviceParametersBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // The volatile field plus a re-check inside the class lock ensures one shared parser
          // even when several threads ask first at once.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (DeviceParameters.class) {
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


  private static final DeviceParameters DEFAULT_INSTANCE;

  static {
    // Built while the class initializes and registered so the protobuf runtime can find the
    // default instance by class.
    DeviceParameters defaultInstance = new DeviceParameters();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceParameters.class, defaultInstance);
  }

  /**
   * Static entry to the private setter, with the same null rejection and presence bit.
   */
  public static void setRendererSchemaVersion(DeviceParameters packet, SchemaVersion value) {
    packet.setRendererSchemaVersion(value);
  }

  public static DeviceParameters getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;
}
