// Stand-in (library fragment, see LIBRARY.md): an event delivered to one listener.
package util;

public interface ListenerEvent {
  void invoke(Object listener);
}
