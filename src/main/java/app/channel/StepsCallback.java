/*
 * Handles one of several step-total aggregations run side by side. Each instance writes its result
 * into its own slot of a shared counts array. All sibling callbacks share the same pending
 * counter, failure flag and Dart result, and each of them calls
 * HealthConnectPlugin.finishAggregation after it finishes.
 */
package app.channel;

import android.health.connect.AggregateRecordsResponse;
import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class StepsCallback implements OutcomeReceiver<AggregateRecordsResponse<Long>, HealthConnectException> {

    public final long[] counts;
    /**
     * The slot in counts this callback alone writes.
     */
    public final int index;
    public final AtomicInteger pending;
    public final MethodChannel.Result callback;
    public final AtomicBoolean failed;

    public StepsCallback(long[] counts, int index, AtomicInteger pending, MethodChannel.Result callback, AtomicBoolean failed) {
        this.counts = counts;
        this.index = index;
        this.pending = pending;
        this.callback = callback;
        this.failed = failed;
    }

    @Override
    public void onResult(AggregateRecordsResponse<Long> response) {
        Long total = (Long) HealthRequestFactory.getStepsTotal(response);
        // A missing total counts as zero steps. For example, an empty period stores 0 at its index
        // instead of leaving a gap.
        counts[index] = total != null ? total : 0L;
        HealthConnectPlugin.finishAggregation(pending, callback, failed, counts);
    }

    @Override
    public void onError(HealthConnectException error) {
        // The flag is set before finishAggregation runs, so the shared state already shows the
        // failure when it is checked.
        failed.set(true);
        HealthConnectPlugin.finishAggregation(pending, callback, failed, counts);
    }
}
