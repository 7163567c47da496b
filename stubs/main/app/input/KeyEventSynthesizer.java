// Stand-in (library fragment, see README): Flutter's key-embedder responder, which synthesizes key events.
package app.input;

public interface KeyEventSynthesizer {
  void synthesize(boolean isDown, long physicalKey, long logicalKey, long eventTime);
}
