/*
 * Sends complication data to a remote IComplicationManager over a binder call, and also serves as
 * a V0.d that reports a type and an id. The four constructors each store a different object in
 * manager, and each method assumes the one it needs. send needs the IComplicationManager
 * constructor, applyTypeface needs the WeakReference one, and d() needs the box one when type is
 * -1. Calling a method on an instance built by another constructor fails with a
 * ClassCastException.
 */
package app.complication;

import W.o;

import Z.H_2;
import Z.s_2;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.wearable.complications.IComplicationManager;
import android.util.SparseArray;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.NoDataComplicationData;

import l.r;

/**
 * Implementation of {@link ComplicationDataSender} for use with {@link IComplicationManager}.
 */
public final class RemoteComplicationSender implements ComplicationDataSender, V0.d {

    /**
     * manager holds whatever its constructor stored: a WeakReference to r, an IComplicationManager, a SparseArray or
     * a box's s_2. Each method casts it to that kind.
     */
    public final int type;
    public final int complicationId;
    public final Object manager;

    public RemoteComplicationSender(r owner, int type, int complicationId) {
        this.manager = new WeakReference<>(owner);
        this.type = type;
        this.complicationId = complicationId;
    }

    /**
     * Create a new instance.
     *
     * @param complicationManager the {@link IComplicationManager} to use
     * to send the complication data
     * @param type the type of complication supported
     * @param complicationId the id for this complication
     */
    public RemoteComplicationSender(
            int type,
            IComplicationManager complicationManager,
            int complicationId) {
        this.type = type;
        this.manager = complicationManager;
        this.complicationId = complicationId;
    }

    @Override
    public void send(ComplicationData complication) {
        try {
            complication.validate();
            int complicationType = complication.type;
            // Type 0 is handled as type 1, and type 1 is accepted whatever type was requested.
            if (complicationType == 0) {
                complicationType = 1;
            }
            if (complicationType == 3 || complicationType == 2) {
                throw new IllegalArgumentException(
                        "Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead.");
            }
            // For example, with type 5 requested, data of type 0 or 1 is sent, while data of type
            // 6 throws a message naming both types.
            if (complicationType != 1 && complicationType != type) {
                throw new IllegalArgumentException(
                        ("Complication data should match the requested type. "
                                + "Expected "
                                + ComplicationType.nameOf(type)
                                + " got "
                                + ComplicationType.nameOf(complicationType)
                                + "."));
            }
            boolean isNoData = complication instanceof NoDataComplicationData;
            int complicationId = this.complicationId;
            Parcelable parcelableComplication = complication.asWireComplicationData();
            IComplicationManager complicationManager = (IComplicationManager) manager;

            Parcel _parcel = Parcel.obtain();
            Parcel _parcel2 = Parcel.obtain();
            try {
                _parcel.writeInterfaceToken(
                        "android.support.wearable.complications.IComplicationManager");
                _parcel.writeInt(complicationId);
                // Marks the following parcelable as present.
                _parcel.writeInt(1);
                parcelableComplication.writeToParcel(_parcel, 0);
                // Flags 0 make this a two-way call that blocks until the remote side replies;
                // readException then rethrows any exception written into the reply, and the
                // finally block recycles both parcels either way.
                complicationManager.asBinder().transact(1, _parcel, _parcel2, 0);
                _parcel2.readException();
            } finally {
                _parcel2.recycle();
                _parcel.recycle();
            }
        } catch (Throwable th) {
            // rethrow throws th itself, so callers get the original exception unwrapped, including
            // checked ones such as RemoteException; the declared RuntimeException return only lets
            // this line compile.
            throw rethrow(th);
        }
    }

    @Override
    public int a() {
        return type;
    }

    @Override
    public int c() {
        return complicationId;
    }

    @Override
    public int d() {
        // With type -1, every call goes to D() on the s_2 held in manager, so successive calls can
        // differ; any other type is returned as is.
        return type == -1
                ? ((s_2) manager).D()
                : type;
    }

    public void postToMainThread() {
        // The posted G2.h_2 runs later on the main thread, not during this call.
        new Handler(Looper.getMainLooper()).post(new G2.h_2(16, this));
    }

    public void applyTypeface(Typeface typeface) {
        Reference ownerRef = (WeakReference) manager;
        r owner = (r) ownerRef.get();
        // If the owner has been collected, the typeface is dropped and nothing is posted.
        if (owner == null) {
            return;
        }
        // Creating a typeface with an explicit weight needs API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.type;
            if (weight != -1) {
                // type serves as the weight and bit 2 of complicationId as the italic flag: type
                // 700 with id 3 gives weight 700 italic, while id 1 gives weight 700 upright.
                // Below API 28, or with type -1, the typeface passes through unchanged.
                typeface = Typeface.create(typeface, weight, (complicationId & 2) != 0);
            }
        }
        // The task receives the weak reference, not the owner itself.
        D.a_2 task = new D.a_2(8, ownerRef, typeface);
        owner.a.post(task);
    }

    public RemoteComplicationSender(int type, int complicationId, SparseArray entries) {
        this.type = type;
        this.complicationId = complicationId;
        this.manager = entries;
    }

    public RemoteComplicationSender(a0.e_2 box, o format) {
        manager = box.o;
        ((s_2) manager).M(12);
        // The calls on the s_2 run in a fixed order: M(12), then D() for the sample size, then D()
        // at the end for complicationId.
        int sampleSize = ((s_2) manager).D();
        if ("audio/raw".equals(format.n)) {
            int frameSize = H_2.s(format.H) * format.F;
            // With a frame size of 4, a stored size of 6 leaves a remainder of 2, so the mismatch
            // is logged and 4 is used; a stored size of 8 is kept.
            if (sampleSize % frameSize != 0) {
                Z.a_2.s("BoxParsers",
                        "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        // A fixed size of 0 is kept as -1, so d() reads each size from the data.
        type = sampleSize == 0 ? -1 : sampleSize;
        complicationId = ((s_2) manager).D();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
