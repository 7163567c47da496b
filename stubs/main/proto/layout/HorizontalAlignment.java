// Stand-in for the Wear protolayout library's HorizontalAlignment enum (the library is not on this machine): the numbers the tile uses.
package proto.layout;

/** Horizontal alignment of elements in a container. */
public enum HorizontalAlignment
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  HORIZONTAL_ALIGN_UNDEFINED(0),
  HORIZONTAL_ALIGN_LEFT(1),
  HORIZONTAL_ALIGN_CENTER(2),
  HORIZONTAL_ALIGN_RIGHT(3),
  HORIZONTAL_ALIGN_START(4),
  HORIZONTAL_ALIGN_END(5),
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
  public static HorizontalAlignment forNumber(int value) {
    switch (value) {
      case 0: return HORIZONTAL_ALIGN_UNDEFINED;
      case 1: return HORIZONTAL_ALIGN_LEFT;
      case 2: return HORIZONTAL_ALIGN_CENTER;
      case 3: return HORIZONTAL_ALIGN_RIGHT;
      case 4: return HORIZONTAL_ALIGN_START;
      case 5: return HORIZONTAL_ALIGN_END;
      default: return null;
    }
  }

  private HorizontalAlignment(int number) {
    this.number = number;
  }

  public final int number;
}
