/*
 * Checks the quick-settings tiles fed by the selrarix/qs channel. It covers the text a tile shows
 * once it starts listening, requests to add a tile to the status bar, and the routes that clicking
 * a tile opens. call returns the whole answer array rather than its value because an add request
 * is answered later. The answer arrives only once ShadowTileRequestStatusBar replies and the main
 * looper idles, and the test then reads the same array.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.StatusBarManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import app.channel.QuickSettingsTileService;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import shadows.ShadowTileRequestStatusBar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTileRequestStatusBar.class)
public class QuickSettingsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Object[] call(MainActivity target, String channel, String method, Object args) {
        Object[] answer = {"unanswered"};
        target.getFlutterEngine().getDartExecutor().callApp(channel, method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void error(String code, String message, Object details) { answer[0] = "error " + code; }
            public void notImplemented() { answer[0] = "notImplemented"; }
        });
        return answer;
    }

    /**
     * A tile picks up stored content in onStartListening, so it is read only after that call.
     */
    private static Tile listen(QuickSettingsTileService service) {
        service.onStartListening();
        return service.getQsTile();
    }

    @Test
    public void updateShowsOnListeningTiles() {
        // The today tile's label and subtitle come from todayLabel and today. An empty pass and
        // passLabel leave the pass tile's own content in place.
        call(activity, "selrarix/qs", "update",
                Map.of("today", "Push day", "todayLabel", "Today", "pass", "", "passLabel", ""));
        Tile today = listen(Robolectric.buildService(TodayTileService.class).create().get());
        assertEquals("Today", today.getLabel());
        assertEquals("Push day", today.getSubtitle());

        // The label is captured before listening so the test can show that listening with empty
        // pass text leaves it unchanged and sets no subtitle.
        PassTileService passService = Robolectric.buildService(PassTileService.class).create().get();
        CharSequence ownLabel = passService.getQsTile().getLabel();
        Tile pass = listen(passService);
        assertEquals(ownLabel, pass.getLabel());
        assertNull(pass.getSubtitle());
    }

    @Test
    public void addAnswersFromTheStatusBarsReply() {
        // canAdd answers true in this environment.
        assertEquals(true, call(activity, "selrarix/qs", "canAdd", null)[0]);
        int[] codes = {StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED,
                StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED,
                StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_NOT_ADDED};
        String[] answers = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            Object[] answer = call(activity, "selrarix/qs", "add", Map.of("tile", "pass"));
            // add stays unanswered until the status bar replies. The three codes, in order, must
            // answer "added", "already" and "no".
            assertEquals("unanswered", answer[0]);
            ShadowTileRequestStatusBar.reply(codes[i]);
            shadowOf(Looper.getMainLooper()).idle();
            answers[i] = (String) answer[0];
        }
        // The request for tile "pass" names PassTileService and carries the label "SelraRix".
        assertEquals(PassTileService.class.getName(), ShadowTileRequestStatusBar.requestedTile.getClassName());
        assertEquals("SelraRix", ShadowTileRequestStatusBar.requestedLabel);
        assertEquals("added already no", String.join(" ", answers));
    }

    @Test
    public void clickingATileOpensItsRoute() {
        // The today tile starts an activity. Its intent, given to a fresh MainActivity, offers
        // "today" on the open channel.
        Robolectric.buildService(TodayTileService.class).create().get().onClick();
        Intent today = shadowOf(activity.getApplication()).getNextStartedActivity();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, today).setup().get();
        assertEquals("today", call(opened, "selrarix/open", "take", null)[0]);

        // The pass tile's intent targets MainActivity and carries its route directly as the
        // selrarix_open extra.
        Robolectric.buildService(PassTileService.class).create().get().onClick();
        Intent pass = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), pass.getComponent().getClassName());
        assertEquals("pass", pass.getStringExtra("selrarix_open"));
    }
}
