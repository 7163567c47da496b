/*
 * Pushes a fresh complication update: run reads the same preference keys with the same defaults as
 * a load, builds complication data of dataType through the service, and sends it through a
 * RemoteComplicationSender bound to complicationManager, so the data goes out as a binder call
 * addressed to complicationId.
 */
package app.complication;

import android.content.SharedPreferences;
import android.support.wearable.complications.IComplicationManager;

import com.selrarix.app.GymComplicationService;

import app.channel.WearData;

public final class ComplicationUpdateTask implements Runnable {
  public final GymComplicationService service;
  public final int complicationId;
  public final int dataType;
  public final IComplicationManager complicationManager;

  public ComplicationUpdateTask(
      GymComplicationService service,
      int complicationId,
      int dataType,
      int unused,
      IComplicationManager complicationManager) {
    this.service = service;
    this.complicationId = complicationId;
    this.dataType = dataType;
    this.complicationManager = complicationManager;
  }

  @Override
  public final void run() {
    SharedPreferences prefs =
        service.getSharedPreferences("selrarix_wear", android.content.Context.MODE_PRIVATE);
    int done = prefs.getInt("done", 0);
    int goal = Math.max(1, prefs.getInt("goal", 1));
    int streak = prefs.getInt("streak", 0);
    String next = prefs.getString("next", "");
    String nextClass = next != null ? next : "";
    boolean live = prefs.getBoolean("live", false);

    // The sender checks the built data against dataType, so createComplication must return that
    // type, type 0 or type 1, or send throws.
    ComplicationDataSender sender =
        new RemoteComplicationSender(dataType, complicationManager, complicationId);
    sender.send(service.createComplication(dataType,
        new WearData(done, goal, streak, nextClass, live)));
  }
}
