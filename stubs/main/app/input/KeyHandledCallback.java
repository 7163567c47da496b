// Stand-in (library fragment, see README): Flutter's key-event responder callback, told whether the framework handled the event.
package app.input;

public interface KeyHandledCallback {
  void onKeyEventHandled(boolean handled);
}
