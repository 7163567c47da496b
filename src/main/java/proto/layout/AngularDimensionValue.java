/*
 * Protobuf-lite message with the same shape as AngularDimension: two alternative members, field
 * numbers 1 and 2, kept in inner_ with innerCase_ naming the one in use. dynamicMethod is the
 * single entry point for the runtime, answering with the field layout, a new instance, a
 * MessageBuilder, the shared default or the parser. The default instance is created and registered
 * with the runtime during class initialization.
 */
package proto.layout;

import util.MethodToInvoke;

public final class AngularDimensionValue extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    public static final int DEGREES_FIELD_NUMBER = 1;

    public static final int EXPANDED_ANGULAR_DIMENSION_FIELD_NUMBER = 2;

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      // Ordinals 0 to 6 map to fixed answers; anything else throws UnsupportedOperationException.
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // Lists the value field, then the case field, then the member classes DegreesProp and
        // LayoutWeight.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "inner_",
              "innerCase_",
              DegreesProp.class,
              LayoutWeight.class,
            });
        case 3: return new AngularDimensionValue();
        case 4: return new MessageBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // Double-checked locking: the unlocked read serves every call after the first, and the
          // second read inside the lock stops two threads from each building a parser.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (AngularDimensionValue.class) {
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


  private static final AngularDimensionValue DEFAULT_INSTANCE;

  static {
    AngularDimensionValue defaultInstance = new AngularDimensionValue();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(AngularDimensionValue.class, defaultInstance);
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;

  /**
   * Zero together with a null inner_ is the state of a fresh or default instance, with no member
   * set.
   */
  private int innerCase_ = 0;
  private Object inner_;
}
