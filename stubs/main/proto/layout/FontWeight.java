// Stand-in for the Wear protolayout library's FontWeight enum (the library is not on this machine): the numbers the tile uses.
package proto.layout;

/** A font weight. */
public enum FontWeight
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  FONT_WEIGHT_UNDEFINED(0),
  FONT_WEIGHT_NORMAL(400),
  FONT_WEIGHT_MEDIUM(500),
  FONT_WEIGHT_BOLD(700),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return number;
  }

  /**
   * @return The enum associated with the given numeric wire value, or null if unknown.
   */
  public static FontWeight forNumber(int value) {
    switch (value) {
      case 0: return FONT_WEIGHT_UNDEFINED;
      case 400: return FONT_WEIGHT_NORMAL;
      case 500: return FONT_WEIGHT_MEDIUM;
      case 700: return FONT_WEIGHT_BOLD;
      default: return null;
    }
  }

  private FontWeight(int number) {
    this.number = number;
  }

  public final int number;
}
