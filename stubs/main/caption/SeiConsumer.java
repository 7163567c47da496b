// Stand-in (library fragment, see README): receives SEI message bytes at a presentation time.
package caption;

import util.ByteArrayReader;

public interface SeiConsumer {
  void consume(long presentationTimeUs, ByteArrayReader buffer);
}
