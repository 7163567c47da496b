/*
 * Protobuf-lite message for text styling: repeated font sizes, italic and underline flags, color,
 * weight, letter spacing, variant, repeated font settings and preferred font families. Singular
 * message fields have presence bits in bitField0_ (1, 2, 4, 8, 16, 32 for italic through variant)
 * and getters that fall back to the field type's default instance when the field is null. The
 * static helpers change a given instance in place: addSize copies the shared empty list on first
 * write, clearSize puts the shared list back, and setColor and setWeight store a value and set its
 * bit.
 */
package proto.layout;

import util.MethodToInvoke;

public final class FontStyle extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    private int bitField0_;
    public static final int SIZE_FIELD_NUMBER = 1;
    /**
     * Begins as the shared immutable empty list; addSize swaps in a mutable copy before its first
     * add.
     */
    private androidx.wear.protolayout.protobuf.Internal.ProtobufList size_ = androidx.wear.protolayout.protobuf.ProtobufArrayList.EMPTY_LIST;
    public final androidx.wear.protolayout.protobuf.Internal.ProtobufList
        getSizeList() {
      // Returns the stored list itself, so before any addSize it is the shared empty list.
      return size_;
    }

    public static final int ITALIC_FIELD_NUMBER = 2;
    private BoolProp italic_;
    public final boolean hasItalic() {
      return ((bitField0_ & 1) != 0);
    }
    public final BoolProp getItalic() {
      // Falls back to BoolProp.getDefaultInstance() when italic_ is null; use hasItalic to tell an
      // unset flag from one set to the default.
      return italic_ == null ? BoolProp.getDefaultInstance() : italic_;
    }

    public static final int UNDERLINE_FIELD_NUMBER = 3;
    private BoolProp underline_;
    public final boolean hasUnderline() {
      return ((bitField0_ & 2) != 0);
    }
    public final BoolProp getUnderline() {
      return underline_ == null ? BoolProp.getDefaultInstance() : underline_;
    }

    public static final int COLOR_FIELD_NUMBER = 4;
    private ColorProp color_;
    public final boolean hasColor() {
      return ((bitField0_ & 4) != 0);
    }
    public final ColorProp getColor() {
      return color_ == null ? ColorProp.getDefaultInstance() : color_;
    }

    public static final int WEIGHT_FIELD_NUMBER = 5;
    private FontWeightProp weight_;
    public final boolean hasWeight() {
      return ((bitField0_ & 8) != 0);
    }
    public final FontWeightProp getWeight() {
      return weight_ == null ? FontWeightProp.getDefaultInstance() : weight_;
    }

    public static final int LETTER_SPACING_FIELD_NUMBER = 6;
    private FloatValue letterSpacing_;
    public final boolean hasLetterSpacing() {
      return ((bitField0_ & 16) != 0);
    }
    public final FloatValue getLetterSpacing() {
      return letterSpacing_ == null ? FloatValue.getDefaultInstance()
          : letterSpacing_;
    }

    public static final int VARIANT_FIELD_NUMBER = 7;
    private FontVariantProp variant_;
    public final boolean hasVariant() {
      return ((bitField0_ & 32) != 0);
    }
    public final FontVariantProp getVariant() {
      return variant_ == null ? FontVariantProp.getDefaultInstance() : variant_;
    }

    public static final int SETTINGS_FIELD_NUMBER = 8;
    private androidx.wear.protolayout.protobuf.Internal.ProtobufList settings_ = androidx.wear.protolayout.protobuf.ProtobufArrayList.EMPTY_LIST;
    public final androidx.wear.protolayout.protobuf.Internal.ProtobufList getSettingsList() {
      return settings_;
    }

    public static final int PREFERRED_FONT_FAMILIES_FIELD_NUMBER = 9;
    private androidx.wear.protolayout.protobuf.Internal.ProtobufList preferredFontFamilies_ = androidx.wear.protolayout.protobuf.ProtobufArrayList.EMPTY_LIST;
    public final androidx.wear.protolayout.protobuf.Internal.ProtobufList
        getPreferredFontFamiliesList() {
      return preferredFontFamilies_;
    }

    public static FontStyleBuilder newBuilder() {
      // The cast relies on case 4 of dynamicMethod, which creates a FontStyleBuilder around the
      // default instance.
      return (FontStyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // Each repeated message field is followed by its element class, FontSizeProp after size_
        // and FontSetting after settings_; preferredFontFamilies_ has no class entry.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "bitField0_",
              "size_",
              FontSizeProp.class,
              "italic_",
              "underline_",
              "color_",
              "weight_",
              "letterSpacing_",
              "variant_",
              "settings_",
              FontSetting.class,
              "preferredFontFamilies_",
            });
        case 3: return new FontStyle();
        case 4: return new FontStyleBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // The unlocked read covers every call after the first; the re-read under the class lock
          // keeps two first callers from building separate parsers.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (FontStyle.class) {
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


  private static final FontStyle DEFAULT_INSTANCE;

  static {
    // Created and registered during class initialization, so the instance exists before any static
    // helper or newBuilder runs.
    FontStyle defaultInstance = new FontStyle();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(FontStyle.class, defaultInstance);
  }

  public static FontStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;

  public static void addSize(FontStyle packet, FontSizeProp value) {
    // Both getClass calls throw NullPointerException for a null packet or value before anything
    // changes.
    packet.getClass();
    value.getClass();
    androidx.wear.protolayout.protobuf.Internal.ProtobufList sizes = packet.size_;
    // The shared list is immutable; copy it before the first write.
    if (!((androidx.wear.protolayout.protobuf.AbstractProtobufList) sizes).isMutable) {
      packet.size_ = androidx.wear.protolayout.protobuf.GeneratedMessageLite.mutableCopy(sizes);
    }
    // Once copied, later adds reuse the same mutable list; for example two adds on a fresh
    // instance copy once and leave two entries.
    packet.size_.add(value);
  }

  public static void clearSize(FontStyle packet) {
    packet.getClass();
    // Reassigns the shared empty list instead of clearing in place, so the next addSize copies
    // again and a list returned earlier by getSizeList keeps its entries.
    packet.size_ = androidx.wear.protolayout.protobuf.ProtobufArrayList.EMPTY_LIST;
  }

  public static void setColor(FontStyle packet, ColorProp value) {
    packet.getClass();
    value.getClass();
    packet.color_ = value;
    // Sets the bit that hasColor tests; setWeight below uses 8.
    packet.bitField0_ |= 4;
  }

  public static void setWeight(FontStyle packet, FontWeightProp value) {
    packet.getClass();
    value.getClass();
    packet.weight_ = value;
    packet.bitField0_ |= 8;
  }
}
