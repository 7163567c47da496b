// Stand-in (library fragment, see README): the media library's Util (R8 name Z.H_2). PCM sizes are media work this tree does not hold.
package Z;

public final class H_2 {
  private H_2() {
  }

  public static int s(int pcmEncoding) {
    throw new UnsupportedOperationException("stand-in: PCM formats are not part of this app");
  }
}
