// Stand-in for the Wear protolayout library's AnimatedImageFormat enum (the library is not on this machine): the numbers AnimatedImage uses.
package proto.layout;

/** The format of an animated image. */
public enum AnimatedImageFormat
    implements androidx.wear.protolayout.protobuf.Internal.EnumLite {
  ANIMATED_IMAGE_FORMAT_UNDEFINED(0),
  ANIMATED_IMAGE_FORMAT_AVD(1),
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

  private AnimatedImageFormat(int number) {
    this.number = number;
  }

  public final int number;
}
