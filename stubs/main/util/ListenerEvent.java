// Stand-in (library fragment, see README): an event delivered to one listener.
package util;

public interface ListenerEvent {
  void invoke(Object listener);
}
