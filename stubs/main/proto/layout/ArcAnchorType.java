// Stand-in for the Wear protolayout library's ArcAnchorType enum (the library is not on this machine): the numbers the tile uses.
package proto.layout;

/** Where an arc's anchor angle sits on the arc. */
public enum ArcAnchorType
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  ARC_ANCHOR_UNDEFINED(0),
  ARC_ANCHOR_START(1),
  ARC_ANCHOR_CENTER(2),
  ARC_ANCHOR_END(3),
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
  public static ArcAnchorType forNumber(int value) {
    switch (value) {
      case 0: return ARC_ANCHOR_UNDEFINED;
      case 1: return ARC_ANCHOR_START;
      case 2: return ARC_ANCHOR_CENTER;
      case 3: return ARC_ANCHOR_END;
      default: return null;
    }
  }

  private ArcAnchorType(int number) {
    this.number = number;
  }

  public final int number;
}
