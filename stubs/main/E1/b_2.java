// Stand-in for the wear complications library's ComplicationType (R8 name E1.b_2), which R8 turned
// into plain ints (ordinal + 1). r(int) gives the type's name for messages.
package E1;

public final class b_2 {
  private static final String[] NAMES = {
    "NO_DATA", "EMPTY", "NOT_CONFIGURED", "SHORT_TEXT", "LONG_TEXT", "RANGED_VALUE",
    "MONOCHROMATIC_IMAGE", "SMALL_IMAGE", "PHOTO_IMAGE", "NO_PERMISSION"
  };

  private b_2() {
  }

  public static String r(int type) {
    return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
  }
}
