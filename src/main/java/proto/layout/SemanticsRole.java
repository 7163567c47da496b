package proto.layout;

/** Defines additional hints on how the content object is used. */
public enum SemanticsRole
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  /**
   * <code>SEMANTICS_ROLE_NONE = 0;</code>
   */
  SEMANTICS_ROLE_NONE(0),
  /**
   * <code>SEMANTICS_ROLE_IMAGE = 1;</code>
   */
  SEMANTICS_ROLE_IMAGE(1),
  /**
   * <code>SEMANTICS_ROLE_BUTTON = 2;</code>
   */
  SEMANTICS_ROLE_BUTTON(2),
  /**
   * <code>SEMANTICS_ROLE_CHECKBOX = 3;</code>
   */
  SEMANTICS_ROLE_CHECKBOX(3),
  /**
   * <code>SEMANTICS_ROLE_SWITCH = 4;</code>
   */
  SEMANTICS_ROLE_SWITCH(4),
  /**
   * <code>SEMANTICS_ROLE_RADIOBUTTON = 5;</code>
   */
  SEMANTICS_ROLE_RADIOBUTTON(5),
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

  private SemanticsRole(int number) {
    this.number = number;
  }

  public final int number;
}
