/*
 * A single instance with a private constructor, which no real value, null included, can equal by
 * reference.
 */
package app.util;

/**
 * Marker that Lazy holds in place of its value until the initializer has run.
 */
public final class UninitializedValue {
   public static final UninitializedValue INSTANCE = new UninitializedValue();

   private UninitializedValue() {
   }
}
