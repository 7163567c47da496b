/*
 * Wraps a non-null Throwable as a serializable failure value; Result tells failures apart by this
 * type, and equality and hash code defer to the wrapped exception.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Throwable does not override equals, so two Failures are equal only when they wrap the same
      // exception instance.
      if(other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)other).exception)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.exception + ')';
   }
}
