/*
 * Keeps a subclass's home screen widgets current across day boundaries. scheduleDailyAlarm sets
 * one wall-clock alarm just after the next midnight, and that alarm broadcasts a NEW_DAY intent
 * back to the subclass itself. onReceive treats that intent, a clock change or a time zone change
 * as a signal to refresh every placed widget through onUpdate. onDisabled cancels the pending
 * alarm.
 */
package app.channel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import widgets.BaseWidgetProvider;

public abstract class DailyWidgetProvider extends BaseWidgetProvider {
    public static final Set<String> dayChangeActions = SetsKt.setOf(new String[]{"com.example.app.NEW_DAY", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED"});

    public final PendingIntent createPendingIntent(Context context) {
        // The request code is the hash of the concrete class name, so each subclass gets its own
        // alarm. onDisabled rebuilds the same intent to cancel it, and FLAG_UPDATE_CURRENT reuses
        // any existing one.
        return PendingIntent.getBroadcast(context, getClass().getName().hashCode(), new Intent(context, getClass()).setAction("com.example.app.NEW_DAY"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Schedules the next update for five seconds past the coming midnight.
    public final void scheduleDailyAlarm(Context context) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        Calendar instance = Calendar.getInstance();
        // Adding a day before zeroing the fields lands on 00:00:05 tomorrow; for example, 22:40 on
        // the 3rd gives 00:00:05 on the 4th.
        instance.add(Calendar.DAY_OF_YEAR, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 5);
        instance.set(Calendar.MILLISECOND, 0);
        // RTC is wall-clock time that does not wake the device.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, instance.getTimeInMillis(), createPendingIntent(context));
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager != null) {
            alarmManager.cancel(createPendingIntent(context));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Day-change broadcasts never reach super, and with no placed widgets nothing is updated.
        if (CollectionsKt.contains(dayChangeActions, intent.getAction())) {
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, getClass()));
            if (appWidgetIds.length != 0) {
                onUpdate(context, instance, appWidgetIds);
                return;
            }
            return;
        }
        super.onReceive(context, intent);
    }
}
