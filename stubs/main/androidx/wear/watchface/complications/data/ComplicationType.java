// Stand-in for the wear complications library's ComplicationType, which R8 turned into plain ints
// (ordinal + 1). nameOf(int) gives the type's name for messages.
package androidx.wear.watchface.complications.data;

public final class ComplicationType {
  public static final int NO_DATA = 1;
  public static final int SHORT_TEXT = 4;
  public static final int RANGED_VALUE = 6;

  private static final String[] NAMES = {
    "NO_DATA", "EMPTY", "NOT_CONFIGURED", "SHORT_TEXT", "LONG_TEXT", "RANGED_VALUE",
    "MONOCHROMATIC_IMAGE", "SMALL_IMAGE", "PHOTO_IMAGE", "NO_PERMISSION"
  };

  private ComplicationType() {
  }

  public static String nameOf(int type) {
    return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
  }
}
