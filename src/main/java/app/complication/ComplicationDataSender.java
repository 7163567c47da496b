package app.complication;

import androidx.wear.watchface.complications.data.ComplicationData;

/** Receives the complication data built for a request. */
public interface ComplicationDataSender {
  /**
   * The update and load tasks each call this once per run.
   */
  void send(ComplicationData complication);
}
