// Stand-in (library fragment, see LIBRARY.md): a set of subtitle cues handed to PlayerListener.onCues.
package cues;

public class CueSet {
}
