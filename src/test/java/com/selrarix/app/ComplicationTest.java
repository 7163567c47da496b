/*
 * Exercises GymComplicationService as a watch face drives it: it binds with the complication
 * update action, then sends raw binder transactions in the IComplicationProvider layout. For the
 * asynchronous update (code 1), the test passes its own Manager binder, and the service calls it
 * back with the complication id, a wire type and a Bundle of fields. For the synchronous request
 * (code 8), the same data comes back in the reply parcel. The fields come from "done" and "goal"
 * in the selrarix_wear preferences, which setUp sets to 3 of 5 before the service is created.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.support.wearable.complications.ComplicationText;

import app.channel.WearData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GymComplicationService driven as a watch face drives it: bind, then provider transactions. */
@RunWith(RobolectricTestRunner.class)
public class ComplicationTest {
  /**
   * Written first into every request parcel as the interface token.
   */
  private static final String PROVIDER = "android.support.wearable.complications.IComplicationProvider";
  private static final String UPDATE_REQUEST =
      "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";
  /**
   * Wire type numbers as written into requests and expected back; for a type the service does not
   * serve, it answers with WIRE_NO_DATA.
   */
  private static final int WIRE_SHORT_TEXT = 3;
  private static final int WIRE_LONG_TEXT = 4;
  private static final int WIRE_RANGED_VALUE = 5;
  private static final int WIRE_NO_DATA = 10;

  /** Plays the watch face's IComplicationManager: keeps what updateComplicationData receives. */
  static final class Manager extends Binder {
    /**
     * The -1 defaults remain if the service never calls back.
     */
    int complicationId = -1;
    int wireType = -1;
    Bundle fields;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // enforceInterface throws if the caller wrote another token, so a callback in the wrong
      // layout fails the test instead of being misread.
      data.enforceInterface("android.support.wearable.complications.IComplicationManager");
      complicationId = data.readInt();
      // Only code 1 carries data. A nonzero int marks that a data object follows; after zero,
      // nothing more is read and wireType and fields keep their values.
      if (code == 1 && data.readInt() != 0) {
        wireType = data.readInt();
        fields = data.readBundle(ComplicationText.class.getClassLoader());
      }
      // Answers as a generated stub would, so the service's side of the call finds a normal reply.
      reply.writeNoException();
      return true;
    }
  }

  private Context context;
  private GymComplicationService service;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    setDone(3);
    // The service is created after the preferences are written, so its first read already sees 3
    // of 5.
    service = Robolectric.buildService(GymComplicationService.class).create().get();
  }

  private void setDone(int done) {
    // commit writes synchronously, so a service created or updated right afterwards reads the new
    // values.
    context.getSharedPreferences("selrarix_wear", 0).edit().putInt("done", done).putInt("goal", 5).commit();
  }

  /**
   * Writes the request in the order the provider reads it: token, complication id, requested wire
   * type, callback binder. readException rethrows any error the service reported. Idling
   * afterwards lets the main-looper work that calls the Manager finish before the test inspects
   * it.
   */
  private Manager update(int complicationId, int wireType) throws Exception {
    Manager manager = new Manager();
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(PROVIDER);
    data.writeInt(complicationId);
    data.writeInt(wireType);
    data.writeStrongBinder(manager);
    service.onBind(new Intent(UPDATE_REQUEST)).transact(1, data, reply, 0);
    reply.readException();
    shadowOf(Looper.getMainLooper()).idle();
    return manager;
  }

  private static String text(Bundle fields, String key) {
    // Compares plain text through surroundingString, because the fields hold ComplicationText
    // objects rather than strings.
    return ((ComplicationText) fields.getParcelable(key)).surroundingString.toString();
  }

  @Test
  public void shortTextUpdateSendsProgressTitleIconAndPlayTap() throws Exception {
    Manager manager = update(7, WIRE_SHORT_TEXT);

    assertEquals(7, manager.complicationId);
    assertEquals(WIRE_SHORT_TEXT, manager.wireType);
    // Short text is "done/goal": 3 and 5 give "3/5".
    assertEquals("3/5", text(manager.fields, "SHORT_TEXT"));
    // Title and icon are checked against fixed resource IDs.
    assertEquals(context.getString(0x7f100043), text(manager.fields, "SHORT_TITLE"));
    assertEquals(0x7f07007c, ((Icon) manager.fields.getParcelable("ICON")).getResId());
    // Tapping the complication opens MainActivity with selrarix_open set to "play".
    Intent tap = shadowOf((PendingIntent) manager.fields.getParcelable("TAP_ACTION")).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("play", tap.getStringExtra("selrarix_open"));
  }

  @Test
  public void rangedValueUpdateSendsDoneOfGoalCappedAtGoal() throws Exception {
    Manager manager = update(2, WIRE_RANGED_VALUE);
    assertEquals(WIRE_RANGED_VALUE, manager.wireType);
    // The range runs from 0 to the goal, with done as the value.
    assertEquals(3f, manager.fields.getFloat("VALUE"), 0f);
    assertEquals(0f, manager.fields.getFloat("MIN_VALUE"), 0f);
    assertEquals(5f, manager.fields.getFloat("MAX_VALUE"), 0f);

    setDone(7);
    manager = update(2, WIRE_RANGED_VALUE);
    // With done 7 and goal 5, the value is capped at 5 and the maximum stays at 5.
    assertEquals(5f, manager.fields.getFloat("VALUE"), 0f);
    assertEquals(5f, manager.fields.getFloat("MAX_VALUE"), 0f);
  }

  @Test
  public void otherTypeUpdateSendsNoData() throws Exception {
    Manager manager = update(4, WIRE_LONG_TEXT);
    assertEquals(4, manager.complicationId);
    // A long-text request still echoes its id but gets the no-data type with an empty bundle.
    assertEquals(WIRE_NO_DATA, manager.wireType);
    assertEquals(0, manager.fields.size());
  }

  @Test
  public void synchronousRequestAnswersTheSameData() throws Exception {
    IBinder provider = service.onBind(new Intent(UPDATE_REQUEST));
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(PROVIDER);
    data.writeInt(9);
    data.writeInt(WIRE_SHORT_TEXT);
    // The watch face calls from a binder thread; the main looper builds the data meanwhile.
    Thread watchFace = new Thread(() -> {
      try {
        provider.transact(8, data, reply, 0);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    watchFace.start();
    // Up to 500 rounds of idling and 10 ms joins; the loop ends early once the binder call has
    // returned.
    for (int i = 0; i < 500 && watchFace.isAlive(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      watchFace.join(10);
    }

    reply.readException();
    // The reply carries a 1 marking that data is present, then the wire type, then the fields
    // Bundle.
    assertEquals(1, reply.readInt());
    assertEquals(WIRE_SHORT_TEXT, reply.readInt());
    Bundle fields = reply.readBundle(ComplicationText.class.getClassLoader());
    assertEquals("3/5", text(fields, "SHORT_TEXT"));
    assertNotNull(fields.getParcelable("TAP_ACTION"));
  }

  @Test
  public void wearDataWithoutNextHashesAsItsEqual() {
    // A null fourth argument must not break hashCode, and two equal instances must hash alike.
    assertEquals(new WearData(3, 5, 2, null, false).hashCode(), new WearData(3, 5, 2, null, false).hashCode());
  }

  @Test
  public void bindWithAnotherActionGetsNull() {
    // Only the complication update action returns a binder; any other action binds to null.
    assertNull(service.onBind(new Intent("android.intent.action.MAIN")));
    assertNotNull(service.onBind(new Intent(UPDATE_REQUEST)));
  }
}
