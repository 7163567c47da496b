/*
 * Answers a Dart write call with a boolean: true when Health Connect reports a result, false when
 * it reports an error.
 */
package app.channel;

import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;

import io.flutter.plugin.common.MethodChannel;

/* Kind 0 receives a Void result, any other kind an InsertRecordsResponse;
   both report success or failure the same way. */
public final class InsertCallback<R> implements OutcomeReceiver<R, HealthConnectException> {

    public final int kind;
    public final MethodChannel.Result callback;

    public InsertCallback(MethodChannel.Result callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(R result) {
        // The result value itself is never read. Only its arrival matters, so both kinds answer
        // true.
        switch (kind) {
            case 0:
                callback.success(true);
                return;
            default:
                callback.success(true);
                return;
        }
    }

    @Override
    public void onError(HealthConnectException exception) {
        // The exception's details are not passed on, so Dart only sees false.
        switch (kind) {
            case 0:
                callback.success(false);
                return;
            default:
                callback.success(false);
                return;
        }
    }
}
