/*
 * Wraps an outcome that is either a success value or a Failure, told apart only by whether value
 * is a Failure instance. Equality and hash follow the wrapped value, and toString prints the
 * Failure's own text or Success(...).
 */
package app.util;

import java.io.Serializable;
import java.util.Objects;

public final class Result implements Serializable {
   public final Serializable value;

   public Result(Serializable value) {
      this.value = value;
   }

   /**
    * Returns the wrapped exception when given a Failure, and null for any other argument,
    * including null.
    */
   public static final Throwable exceptionOf(Object result) {
      Throwable exception = null;
      if(result instanceof Failure) {
         exception = ((Failure)result).exception;
      }

      return exception;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(other instanceof Result) {
         if(Objects.equals(this.value, ((Result)other).value)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(this.value);
   }

   @Override
   public final String toString() {
      Serializable current = this.value;
      String text;
      if(current instanceof Failure) {
         text = current.toString();
      } else {
         // A null value prints as Success(null).
         StringBuilder builder = new StringBuilder("Success(");
         builder.append(current);
         builder.append(')');
         text = builder.toString();
      }

      return text;
   }
}
