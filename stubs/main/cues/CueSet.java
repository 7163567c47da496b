// Stand-in (library fragment, see README): a set of subtitle cues handed to PlayerListener.onCues.
package cues;

public class CueSet {
}
