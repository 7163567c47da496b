// Stand-in for R8's enum ordinal helper (O.i_2): b(v) turns an unboxed enum int (ordinal + 1)
// back into the ordinal.
package O;

public final class i_2 {
  private i_2() {
  }

  public static int b(int value) {
    return value - 1;
  }
}
