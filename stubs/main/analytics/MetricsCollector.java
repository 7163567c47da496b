// Stand-in (library fragment, see README): the player's playback-metrics collector; SwitchDispatcher.invoke writes these fields.
package analytics;

import media.PlaybackError;

public class MetricsCollector {
  public PlaybackError pendingError;
  public int droppedBuffers;
  public int skippedBuffers;
  public int loadErrorType;
}
