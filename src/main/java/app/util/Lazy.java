/*
 * Holds a value computed on first request by a supplied Function0 and cached after that, with the
 * UninitializedValue sentinel marking the not-yet-computed state. getValue reads the volatile
 * field without locking on the fast path and takes the lock only while the sentinel is still
 * there.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Lazy implements Serializable {
   public Function0 initializer;
   /**
    * Volatile so a result written under the lock is seen by the unlocked read in getValue.
    */
   public volatile Object value;
   public final Object lock;

   public Lazy(Function0 initializer) {
      this.initializer = initializer;
      this.value = UninitializedValue.INSTANCE;
      // The lock is the Lazy itself, so outside code that synchronizes on this object shares the
      // same monitor.
      this.lock = this;
   }

   public final Object getValue() {
      Object current = this.value;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if(current != uninitialized) {
         return current;
      }

      // Double-checked initialization under the lock; the initializer is released afterwards.
      Object result;
      synchronized(this.lock) {
         result = this.value;
         if(result == uninitialized) {
            Function0 init = this.initializer;
            Intrinsics.checkNotNull(init);
            // If invoke throws, value keeps the sentinel and the initializer is kept, so the next
            // call runs it again.
            result = init.invoke();
            this.value = result;
            this.initializer = null;
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      String text;
      // Checks the sentinel first so that printing never runs the initializer.
      if(this.value != UninitializedValue.INSTANCE) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
