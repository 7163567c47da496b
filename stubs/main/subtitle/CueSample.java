// Stand-in (library fragment, see README): one encoded cue sample and its time.
package subtitle;

public class CueSample {
  public final long timeUs;
  public final byte[] data;

  public CueSample(long timeUs, byte[] data) {
    this.timeUs = timeUs;
    this.data = data;
  }
}
