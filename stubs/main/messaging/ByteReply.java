// Stand-in (library fragment, see README): Flutter's reply to a binary message.
package messaging;

import java.nio.ByteBuffer;

public interface ByteReply {
  void reply(ByteBuffer reply);
}
