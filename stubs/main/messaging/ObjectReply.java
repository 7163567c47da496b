// Stand-in (library fragment, see README): Flutter's reply to a decoded message.
package messaging;

public interface ObjectReply {
  void reply(Object message);
}
