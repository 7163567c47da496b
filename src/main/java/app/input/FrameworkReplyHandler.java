package app.input;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import messaging.ByteReply;

/**
 * Reads the framework's one-byte reply to a key event and passes the result to the listener.
 */
public final class FrameworkReplyHandler implements ByteReply {
  public final KeyHandledCallback listener;

  public FrameworkReplyHandler(KeyHandledCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void reply(ByteBuffer reply) {
    boolean handled = false;

    // Rewinding first means the first byte is read whatever the buffer's position, and an empty
    // buffer counts as not handled.
    if (reply != null) {
      ((Buffer) reply).rewind();
      if (reply.capacity() != 0) {
        handled = reply.get() != 0;
      }
    } else {
      Log.w(
          "KeyEmbedderResponder",
          "A null reply was received when sending a key event to the framework.");
    }

    // This runs for null and empty replies too, passing false.
    listener.onKeyEventHandled(handled);
  }
}
