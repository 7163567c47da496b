// Stand-in for the Wear protolayout library's VerticalAlignment enum (the library is not on this machine): the numbers the tile uses.
package proto.layout;

/** Vertical alignment of elements in a container. */
public enum VerticalAlignment
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  VERTICAL_ALIGN_UNDEFINED(0),
  VERTICAL_ALIGN_TOP(1),
  VERTICAL_ALIGN_CENTER(2),
  VERTICAL_ALIGN_BOTTOM(3),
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
  public static VerticalAlignment forNumber(int value) {
    switch (value) {
      case 0: return VERTICAL_ALIGN_UNDEFINED;
      case 1: return VERTICAL_ALIGN_TOP;
      case 2: return VERTICAL_ALIGN_CENTER;
      case 3: return VERTICAL_ALIGN_BOTTOM;
      default: return null;
    }
  }

  private VerticalAlignment(int number) {
    this.number = number;
  }

  public final int number;
}
