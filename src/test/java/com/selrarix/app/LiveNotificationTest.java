/*
 * Drives the selrarix/live channel of a Robolectric-built MainActivity the way Dart would, and
 * checks three things: the notification it posts, the flash hold kept in FlashController, and what
 * tapping an action button does. Methods are called through the engine's messenger, and call
 * returns whatever a Result callback stored before the call came back. Calls the app makes toward
 * Dart are recorded as text in pushed. FlashController is a singleton, so start resets it before
 * building the activity.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.channel.FlashController;
import app.channel.LiveChannel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LiveNotificationTest {
    private MainActivity activity;
    private BinaryMessenger messenger;
    private ShadowNotificationManager notifications;
    private final List<String> pushed = new ArrayList<>();

    @Before
    public void start() {
        // The flash state outlives a single test, so it is cleared here. An id of -1 makes the
        // flashId of 1 used below count as new.
        FlashController.INSTANCE.setFlashId(-1);
        FlashController.INSTANCE.setFlashUntil(0L);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
        // Replaces the Dart side with a recorder. Each outgoing call becomes "channel method
        // arguments", for example "selrarix/live action skip".
        messenger.dart = (channel, call, result) -> pushed.add(channel + " " + call.method + " " + call.arguments);
        notifications = shadowOf(activity.getSystemService(NotificationManager.class));
    }

    /**
     * The "unanswered" sentinel survives only if no callback ran before callApp returned. Errors
     * are reduced to "error " plus their code.
     */
    private Object call(String method, Object args) {
        Object[] answer = {"unanswered"};
        messenger.callApp("selrarix/live", method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void error(String code, String message, Object details) { answer[0] = "error " + code; }
            public void notImplemented() { answer[0] = "notImplemented"; }
        });
        return answer[0];
    }

    /**
     * Each action id becomes a button whose label is the id in upper case, so "skip" shows as
     * "SKIP".
     */
    private static Map<String, Object> live(String title, String text, String... actionIds) {
        List<Map<String, Object>> actions = new ArrayList<>();
        for (String id : actionIds) {
            actions.add(Map.of("id", id, "label", id.toUpperCase()));
        }
        return Map.of("title", title, "text", text, "actions", actions);
    }

    /** Taps the button: its broadcast reaches the receiver the manifest declares. */
    private void tap(Notification.Action action) throws Exception {
        action.actionIntent.send();
        // The main looper must idle so that the receiver's work has run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateRefreshesOneNotificationAndEndRemovesIt() {
        // Two updates must replace one notification rather than add a second. The second update
        // carries two actions, so actions[1] is the skip button.
        assertNull(call("update", live("Squat", "Set 1 of 5", "done")));
        assertNull(call("update", live("Squat", "Set 2 of 5", "done", "skip")));
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Squat", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Set 2 of 5", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("SKIP", n.actions[1].title.toString());

        // After end removes the notification, an update whose argument is not a map still answers
        // null but posts nothing.
        assertNull(call("end", null));
        assertEquals(0, notifications.size());
        assertNull(call("update", "not a map"));
        assertEquals(0, notifications.size());
    }

    @Test
    public void onlyANewFlashIdStartsTheHold() {
        // The hold end must be 1600 ms after some moment inside the call, so it is bounded between
        // before+1600 and now+1600.
        long before = System.currentTimeMillis();
        call("update", Map.of("title", "PR!", "flashId", 1, "flash", true));
        long until = FlashController.INSTANCE.getFlashUntil();
        assertTrue(until >= before + 1600 && until <= System.currentTimeMillis() + 1600);
        Notification n = notifications.getAllNotifications().get(0);
        // A new flash alerts again: FLAG_ONLY_ALERT_ONCE is clear and the notification is
        // colorized.
        assertEquals(0, n.flags & Notification.FLAG_ONLY_ALERT_ONCE);
        assertTrue(n.extras.getBoolean(Notification.EXTRA_COLORIZED));

        // With the hold cleared, repeating flashId 1 must not restart it. flashUntil stays 0 and
        // the notification alerts only once again.
        FlashController.INSTANCE.setFlashUntil(0L);
        call("update", Map.of("title", "PR!", "flashId", 1, "flash", true));
        assertEquals(0L, FlashController.INSTANCE.getFlashUntil());
        n = notifications.getAllNotifications().get(0);
        assertTrue((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }

    @Test
    public void actionButtonReachesDartOrStartsTheApp() throws Exception {
        call("update", live("Rest", "90 s", "skip"));
        Notification n = notifications.getAllNotifications().get(0);
        tap(n.actions[0]);
        assertEquals(List.of("selrarix/live action skip"), pushed);

        // With the live channel cleared, a tap cannot reach Dart, so MainActivity is started in a
        // new task instead. pushed keeps its single earlier entry.
        LiveChannel.channel = null;
        tap(n.actions[0]);
        assertEquals(1, pushed.size());
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
