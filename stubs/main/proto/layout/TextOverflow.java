// Stand-in for the Wear protolayout library's TextOverflow enum (the library is not on this machine): the numbers the tile uses.
package proto.layout;

/** How text that does not fit is shown. */
public enum TextOverflow
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  TEXT_OVERFLOW_UNDEFINED(0),
  TEXT_OVERFLOW_TRUNCATE(1),
  TEXT_OVERFLOW_ELLIPSIZE_END(2),
  TEXT_OVERFLOW_MARQUEE(3),
  TEXT_OVERFLOW_ELLIPSIZE(4),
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
  public static TextOverflow forNumber(int value) {
    switch (value) {
      case 0: return TEXT_OVERFLOW_UNDEFINED;
      case 1: return TEXT_OVERFLOW_TRUNCATE;
      case 2: return TEXT_OVERFLOW_ELLIPSIZE_END;
      case 3: return TEXT_OVERFLOW_MARQUEE;
      case 4: return TEXT_OVERFLOW_ELLIPSIZE;
      default: return null;
    }
  }

  private TextOverflow(int number) {
    this.number = number;
  }

  public final int number;
}
