package app.channel;

import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;

import result.ResultCallback;

/* Kind 0 receives a Void result, any other kind an InsertRecordsResponse;
   both report success or failure the same way. */
public final class InsertCallback implements OutcomeReceiver<Object, HealthConnectException> {

    public final int kind;
    public final ResultCallback callback;

    public InsertCallback(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0:
                // Success is reported as true whatever the result object holds.
                callback.reply(true);
                return;
            default:
                callback.reply(true);
                return;
        }
    }

    @Override
    public void onError(HealthConnectException exception) {
        // Any HealthConnectException is reported as false. The exception itself is not passed on.
        switch (kind) {
            case 0:
                callback.reply(false);
                return;
            default:
                callback.reply(false);
                return;
        }
    }
}
