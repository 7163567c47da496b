// Stand-in (library fragment, see README): the SEI caption reader. Parsing SEI messages is media work this tree does not hold.
package extract;

import util.ByteArrayReader;

public final class CaptionUtil {
  private CaptionUtil() {
  }

  public static void consume(long presentationTimeUs, ByteArrayReader buffer, Object[] outputs) {
    throw new UnsupportedOperationException("stand-in: SEI parsing is not part of this app");
  }

  public static void consumeBuffered(long presentationTimeUs, ByteArrayReader buffer, Object[] outputs) {
    throw new UnsupportedOperationException("stand-in: SEI parsing is not part of this app");
  }
}
