// Stand-in (library fragment, see LIBRARY.md): decoder buffer counters added onto a MetricsCollector.
package playback;

public class DecoderCounts {
  public int droppedBuffers;
  public int skippedBuffers;
}
