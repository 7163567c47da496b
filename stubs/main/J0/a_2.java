// Stand-in (library fragment, see README): the media library's other image extractor (R8 name J0.a_2). Extracting images is media
// work this tree does not hold.
package J0;

import B0.t_2;
import B0.u_2;
import B0.v_2;
import B0.x;

public class a_2 implements t_2 {
  public v_2 output;

  @Override
  public void a(long position, long timeUs) {
    // Nothing is read, so there is nothing to seek.
  }

  @Override
  public void b(v_2 output) {
    this.output = output;
  }

  @Override
  public int c(u_2 input, x seekPosition) {
    throw new UnsupportedOperationException("stand-in: image extraction is not part of this app");
  }

  @Override
  public boolean e(u_2 input) {
    // Always throws here; the library's sniff returns false on input of another format.
    throw new UnsupportedOperationException("stand-in: image sniffing is not part of this app");
  }

  @Override
  public void release() {
  }
}
