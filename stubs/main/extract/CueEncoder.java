// Stand-in (library fragment, see README): the subtitle cue encoder. Encoding cues is media work this tree does not hold.
package extract;

import collect.FixedList;

public final class CueEncoder {
  private CueEncoder() {
  }

  public static byte[] encode(long durationUs, FixedList cues) {
    throw new UnsupportedOperationException("stand-in: cue encoding is not part of this app");
  }
}
