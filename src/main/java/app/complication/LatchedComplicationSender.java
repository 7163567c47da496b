/*
 * Receives the complication built for a synchronous request and checks it against the requested
 * type. It then puts the wire form into the ref and releases the latch that the binder thread in
 * ComplicationBinder waits on. Every check throws before the ref or the latch is touched, so a
 * rejected complication leaves the ref empty and the latch closed.
 */
package app.complication;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * Hands the complication data for a synchronous request back to the waiting binder thread: the
 * wire form goes into the ref, then the latch is released.
 */
public final class LatchedComplicationSender implements ComplicationDataSender {
  public final int dataType;
  public final Ref.ObjectRef result;
  public final CountDownLatch latch;

  public LatchedComplicationSender(int dataType, Ref.ObjectRef result, CountDownLatch latch) {
    this.dataType = dataType;
    this.result = result;
    this.latch = latch;
  }

  @Override
  public final void send(ComplicationData complication) {
    complication.validate();
    int complicationType = complication.type;
    // A type of 0 is answered as type 1 (NO_DATA), as in RemoteComplicationSender.
    if (complicationType == 0) {
      complicationType = 1;
    }
    if (complicationType == 3 || complicationType == 2) {
      throw new IllegalArgumentException(
          "Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead.");
    }
    // NO_DATA (1) is accepted for any requested type; any other type must equal dataType. For
    // example, a request for 5 accepts 1 or 5 and rejects 6.
    if (complicationType != 1 && complicationType != dataType) {
      throw new IllegalArgumentException(
          "Complication data should match the requested type. Expected "
              + ComplicationType.nameOf(dataType)
              + " got "
              + ComplicationType.nameOf(complicationType)
              + ".");
    }
    result.element = complication.asWireComplicationData();
    latch.countDown();
  }
}
