/*
 * Serves the wearable IComplicationProvider interface by hand. onTransact checks the interface
 * token, reads each call's arguments in wire order and answers on the binder thread. Update,
 * activate and deactivate calls are posted to the service's handler and answered at once. The
 * synchronous request instead posts a ComplicationLoadTask and blocks until a latch is released,
 * then writes the result ref into the reply. The API version and preview data are answered
 * directly.
 */
package app.complication;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selrarix.app.GymComplicationService;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * The watch face's IComplicationProvider calls for GymComplicationService. Each call's wire type
 * is turned into the app's type number (ComplicationType ordinal + 1) before the work is posted on
 * the service's main-thread handler.
 */
public final class ComplicationBinder extends Binder {
  /**
   * Also the interface token that enforceInterface checks on every call; a caller whose token
   * differs gets a SecurityException.
   */
  public static final String DESCRIPTOR =
      "android.support.wearable.complications.IComplicationProvider";
  /** AIDL method N is transaction N + 1. */
  static final int TRANSACTION_ON_UPDATE = 1;
  static final int TRANSACTION_ON_DEACTIVATED = 2;
  static final int TRANSACTION_ON_ACTIVATED = 3;
  static final int TRANSACTION_GET_API_VERSION = 4;
  static final int TRANSACTION_GET_PREVIEW_DATA = 5;
  /**
   * Codes 6 and 7 have no case below and go to Binder's default handling.
   */
  static final int TRANSACTION_ON_SYNCHRONOUS_REQUEST = 8;
  static final int API_VERSION = 4;

  public final GymComplicationService service;

  public ComplicationBinder(GymComplicationService service) {
    this.service = service;
    // With a null owner, queryLocalInterface finds no local object, so callers in the same process
    // also go through onTransact.
    attachInterface(null, DESCRIPTOR);
  }

  /** Wire type to app type number; unknown wire types are EMPTY (2). */
  static int appType(int wireType) {
    // For example, wire 10 gives 1 and wire 1 gives 3; wire 2, 0 and any other unlisted value give
    // 2.
    switch (wireType) {
      case 10:
        return 1;
      case 1:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      case 6:
        return 7;
      case 7:
        return 8;
      case 8:
        return 9;
      case 9:
        return 10;
      default:
        return 2;
    }
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case TRANSACTION_ON_UPDATE: {
        data.enforceInterface(DESCRIPTOR);
        int complicationId = data.readInt();
        // Arguments are read in the order they were written (id, type, manager); reading them in
        // another order would misread every field.
        int type = appType(data.readInt());
        // Wrapped so that the posted task can send the data back through this manager later.
        IBinder manager = data.readStrongBinder();
        service.getHandler().post(new ComplicationUpdateTask(service, complicationId, type, 0,
            android.support.wearable.complications.IComplicationManager.Stub.asInterface(manager)));
        // Written before the posted task has run, so the caller learns nothing about how the
        // update turns out.
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_ON_DEACTIVATED: {
        data.enforceInterface(DESCRIPTOR);
        int complicationId = data.readInt();
        service.getHandler().post(new ServiceNullCheckTask(service, complicationId, 0, (byte) 0));
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_ON_ACTIVATED: {
        data.enforceInterface(DESCRIPTOR);
        int complicationId = data.readInt();
        int type = appType(data.readInt());
        // Read only to consume the argument; activation does not use the manager.
        data.readStrongBinder();
        service.getHandler().post(new ServiceNullCheckTask(service, complicationId, type));
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_GET_API_VERSION: {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        reply.writeInt(API_VERSION);
        return true;
      }
      case TRANSACTION_GET_PREVIEW_DATA: {
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        // No preview data is offered.
        reply.writeNoException();
        // A 0 where a parcelable would go is read by the caller as null.
        reply.writeInt(0);
        return true;
      }
      case TRANSACTION_ON_SYNCHRONOUS_REQUEST: {
        data.enforceInterface(DESCRIPTOR);
        int complicationId = data.readInt();
        int type = appType(data.readInt());
        // The request blocks this binder thread until the main thread has built the data.
        CountDownLatch latch = new CountDownLatch(1);
        Ref.ObjectRef result = new Ref.ObjectRef();
        service.getHandler().post(
            new ComplicationLoadTask(service, complicationId, complicationId, 0, type, result, latch));
        try {
          // Waits with no time limit, so the reply is written only after the posted work has
          // released the latch.
          latch.await();
        } catch (InterruptedException e) {
          // The interrupt flag is set again before the call fails, so code further up this thread
          // can still see it.
          Thread.currentThread().interrupt();
          throw new RemoteException("Interrupted while waiting for complication data");
        }
        // Null when the latch was released without data; the reply then carries the 0 null marker,
        // otherwise a 1 followed by the parcelled data.
        Parcelable complicationData = (Parcelable) result.element;
        reply.writeNoException();
        if (complicationData == null) {
          reply.writeInt(0);
        } else {
          reply.writeInt(1);
          complicationData.writeToParcel(reply, 0);
        }
        return true;
      }
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
