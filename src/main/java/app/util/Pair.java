/*
 * Immutable serializable two-value tuple with null-safe value equality, a 31-multiplier hash and a
 * "(first, second)" text form, plus a helper that turns pairs into an insertion-ordered map.
 */
package app.util;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
   public final A first;
   public final B second;

   public Pair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Maps each pair's first to its second, in the order given; a later pair with the same first
    * replaces the earlier value.
    */
   @SafeVarargs
   public static <A, B> Map<A, B> mapOf(Pair<A, B>... pairs) {
      // LinkedHashMap keeps the first-insertion position: (a,1),(b,2),(a,3) gives {a=3, b=2}, with
      // a still first.
      Map<A, B> map = new LinkedHashMap<>();
      for(Pair<A, B> pair : pairs) {
         map.put(pair.first, pair.second);
      }

      return map;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Pair)) {
         return false;
      } else {
         Pair pair = (Pair)other;
         // Intrinsics.areEqual is null-safe, so two pairs holding null in the same slot compare
         // equal.
         if(!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else if(!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int secondHash = 0;
      int firstHash;
      if(this.first == null) {
         firstHash = 0;
      } else {
         firstHash = this.first.hashCode();
      }

      if(this.second != null) {
         secondHash = this.second.hashCode();
      }

      // Null members hash as 0; a first hashing to 2 and a second hashing to 5 give 2*31+5 = 67.
      return firstHash * 31 + secondHash;
   }

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ')';
   }
}
