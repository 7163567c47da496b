// Stand-in for the wear complications library's TimeRange (R8 name E1.j_2): only "always".
package E1;

public final class j_2 {
  public static final j_2 a = new j_2();

  private j_2() {
  }
}
