package app.complication;

/** Receives the complication data built for a request. */
public interface ComplicationDataSender {
  /**
   * The update and load tasks each call this once per run.
   */
  void send(E1.a_2 complication);
}
