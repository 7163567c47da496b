/*
 * Loads a complication on request: run reads the stored progress values from the "selrarix_wear"
 * preferences, packs them into a WearData, has the service build complication data of dataType
 * from it, and passes that data to a LatchedComplicationSender made with result and loadLatch,
 * through which a waiting caller can collect it.
 */
package app.complication;

import android.content.SharedPreferences;

import com.selrarix.app.GymComplicationService;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

import app.channel.WearData;

public final class ComplicationLoadTask implements Runnable {
  public final GymComplicationService service;
  public final int complicationId;
  public final int dataType;
  public final Ref.ObjectRef result;
  public final CountDownLatch loadLatch;

  public ComplicationLoadTask(
      GymComplicationService service,
      int first,
      int complicationId,
      int second,
      int dataType,
      Ref.ObjectRef result,
      CountDownLatch loadLatch) {
    this.service = service;
    this.complicationId = complicationId;
    this.dataType = dataType;
    this.result = result;
    this.loadLatch = loadLatch;
  }

  @Override
  public final void run() {
    // Built before the preferences are read, and handed loadLatch along with the result slot.
    ComplicationDataSender sender =
        new LatchedComplicationSender(dataType, result, loadLatch);
    SharedPreferences prefs =
        service.getSharedPreferences("selrarix_wear", android.content.Context.MODE_PRIVATE);
    int done = prefs.getInt("done", 0);
    // A stored goal of 0 or -2 becomes 1, so goal is never below 1; done and streak are not
    // clamped.
    int goal = Math.max(1, prefs.getInt("goal", 1));
    int streak = prefs.getInt("streak", 0);
    String next = prefs.getString("next", "");
    // nextClass is never null, because a null from getString is replaced by the empty string.
    String nextClass = next != null ? next : "";
    boolean live = prefs.getBoolean("live", false);

    // dataType, not complicationId, picks the data, so it is the type the sender expects.
    sender.send(service.createComplication(dataType,
        new WearData(done, goal, streak, nextClass, live)));
  }
}
