// Stand-in (library fragment, see README): the media library's Extractor interface (R8 name B0.t_2).
package B0;

import java.io.EOFException;
import java.io.IOException;

public interface t_2 {
  void a(long position, long timeUs);

  void b(v_2 output);

  int c(u_2 input, x seekPosition) throws IOException;

  boolean e(u_2 input) throws EOFException;

  void release();
}
