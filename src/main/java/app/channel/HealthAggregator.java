/*
 * Forwards a grouped aggregation request to Health Connect, which splits the request's time range
 * into buckets of the given period and delivers the result to the receiver on the executor.
 */
package app.channel;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.HealthConnectManager;
import android.os.OutcomeReceiver;

import java.time.Period;
import java.util.concurrent.Executor;

public abstract class HealthAggregator {
    public static void aggregateByPeriod(HealthConnectManager healthConnectManager, AggregateRecordsRequest aggregateRecordsRequest, Period period, Executor executor, OutcomeReceiver outcomeReceiver) {
        healthConnectManager.aggregateGroupByPeriod(aggregateRecordsRequest, period, executor, outcomeReceiver);
    }
}
