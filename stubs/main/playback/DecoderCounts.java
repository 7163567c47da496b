// Stand-in (library fragment, see README): decoder buffer counters added onto a MetricsCollector.
package playback;

public class DecoderCounts {
  public int droppedBuffers;
  public int skippedBuffers;
}
