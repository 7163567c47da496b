/*
 * Runnable that forwards a stored key press to KeyEventSynthesizer.synthesize when run, passing
 * false, the stored key state's code, the stored timestamp and the event's own getEventTime(). The
 * kind value picks a switch branch, and both branches pass the same arguments.
 */
package app.input;

import android.view.KeyEvent;

/**
 * Passes the stored key and the event's time to the synthesizer when run.
 */
public final class KeyEventDispatchTask implements Runnable {
  /**
   * Object whose synthesize method receives the call in run().
   */
  public final KeyEventSynthesizer owner;
  /**
   * Source of the key code passed on; the code is read when run() executes, not at construction.
   */
  public final KeyState state;
  public final long timestamp;
  public final KeyEvent event;
  public final int kind;

  public KeyEventDispatchTask(
      KeyEventSynthesizer owner, KeyState state, long timestamp, KeyEvent event, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.state = state;
    this.timestamp = timestamp;
    this.event = event;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
          owner.synthesize(
              false,
              state.code,
              timestamp,
              event.getEventTime());
          break;
        }
      default:
        {
          owner.synthesize(false, state.code, timestamp, event.getEventTime());
          break;
        }
    }
  }
}
