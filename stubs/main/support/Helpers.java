// Stand-in (library fragment, see README): the JSON binder's shared helper type, plus clamp (Kotlin's coerceIn) for the Wear tile.
package support;

public class Helpers {
  /** v kept within lo..hi; an empty range (hi < lo) is refused, as coerceIn does. */
  public static float clamp(float v, float lo, float hi) {
    if (lo > hi) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + hi + " is less than minimum " + lo + ".");
    }
    return v < lo ? lo : (v > hi ? hi : v);
  }
}
