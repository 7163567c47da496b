/*
 * Protobuf-lite message for padding on four sides, end, start, top and bottom, plus an rtlAware
 * flag, each stored as a nullable message with a presence bit in bitField0_. Getters return the
 * field type's default instance when the field is null, so the has methods are the way to see
 * whether a side was given. Each side has a private setter that rejects null and sets its bit, and
 * a public static wrapper that applies it to a given instance; rtlAware has no setter here.
 * newBuilder and dynamicMethod link the class to PaddingBuilder and the runtime.
 */
package proto.layout;

import util.MethodToInvoke;

/** Represents padding. */
public final class Padding extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    /**
     * Bits 1, 2, 4, 8 and 16 mark end, start, top, bottom and rtlAware; for example, after
     * setStart and setBottom the value is 2 | 8 = 10.
     */
    private int bitField0_;
    public static final int END_FIELD_NUMBER = 1;
    private DimensionProp end_;
    public final boolean hasEnd() {
      return ((bitField0_ & 1) != 0);
    }
    public final DimensionProp getEnd() {
      // Falls back to DimensionProp.getDefaultInstance() while end_ is null.
      return end_ == null ? DimensionProp.getDefaultInstance() : end_;
    }
    private void setEnd(DimensionProp value) {
      // getClass throws NullPointerException for a null value, leaving the field and the bit
      // unchanged.
      value.getClass();
  end_ = value;
      bitField0_ |= 1;
    }

    public static final int START_FIELD_NUMBER = 2;
    private DimensionProp start_;
    public final boolean hasStart() {
      return ((bitField0_ & 2) != 0);
    }
    public final DimensionProp getStart() {
      return start_ == null ? DimensionProp.getDefaultInstance() : start_;
    }
    private void setStart(DimensionProp value) {
      value.getClass();
  start_ = value;
      bitField0_ |= 2;
    }

    public static final int TOP_FIELD_NUMBER = 3;
    private DimensionProp top_;
    public final boolean hasTop() {
      return ((bitField0_ & 4) != 0);
    }
    public final DimensionProp getTop() {
      return top_ == null ? DimensionProp.getDefaultInstance() : top_;
    }
    private void setTop(DimensionProp value) {
      value.getClass();
  top_ = value;
      bitField0_ |= 4;
    }

    public static final int BOTTOM_FIELD_NUMBER = 4;
    private DimensionProp bottom_;
    public final boolean hasBottom() {
      return ((bitField0_ & 8) != 0);
    }
    public final DimensionProp getBottom() {
      return bottom_ == null ? DimensionProp.getDefaultInstance() : bottom_;
    }
    private void setBottom(DimensionProp value) {
      value.getClass();
  bottom_ = value;
      bitField0_ |= 8;
    }

    public static final int RTL_AWARE_FIELD_NUMBER = 5;
    private BoolProp rtlAware_;
    public final boolean hasRtlAware() {
      return ((bitField0_ & 16) != 0);
    }
    public final BoolProp getRtlAware() {
      return rtlAware_ == null ? BoolProp.getDefaultInstance() : rtlAware_;
    }

    public static PaddingBuilder newBuilder() {
      // The cast holds because case 4 of dynamicMethod creates a PaddingBuilder.
      return (PaddingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // The five field names follow bitField0_ in field-number order 1 to 5.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "bitField0_",
              "end_",
              "start_",
              "top_",
              "bottom_",
              "rtlAware_",
            });
        case 3: return new Padding();
        case 4: return new PaddingBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // Lazy parser creation: the volatile read avoids the lock once PARSER is set, and the
          // second check under the lock prevents a duplicate.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (Padding.class) {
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


  private static final Padding DEFAULT_INSTANCE;

  static {
    // Built and registered during class initialization, before any static wrapper can run.
    Padding defaultInstance = new Padding();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(Padding.class, defaultInstance);
  }

  public static Padding getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;

  /**
   * Static wrapper over the private setter so outside code can set a side on a given Padding;
   * setStart, setTop and setBottom follow the same pattern.
   */
  public static void setEnd(Padding packet, DimensionProp value) {
    packet.setEnd(value);
  }

  public static void setStart(Padding packet, DimensionProp value) {
    packet.setStart(value);
  }

  public static void setTop(Padding packet, DimensionProp value) {
    packet.setTop(value);
  }

  public static void setBottom(Padding packet, DimensionProp value) {
    packet.setBottom(value);
  }
}
