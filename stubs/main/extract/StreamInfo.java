// Stand-in (library fragment, see README): an audio stream's sample rate and sample count.
package extract;

public class StreamInfo {
  public long sampleRate;
  public long totalSamples;
}
