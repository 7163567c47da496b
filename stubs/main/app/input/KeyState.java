// Stand-in (library fragment, see README): a pressed key's code in Flutter's key-embedder responder.
package app.input;

public class KeyState {
  public long code;
}
