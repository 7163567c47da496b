/*
 * Plays both sides of the Wear tile. update sends figures on selrarix/wear as Dart would, and
 * tileRoot requests a tile from GymTileService as the tile host would, then returns its layout
 * root. update stores the figures in the selrarix_wear preferences and broadcasts a tile update
 * request, and the service builds its layout from them when asked. texts flattens every text in
 * depth-first order, and arcSweeps reads the sweep of each arc in the progress ring.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import builders.TileHolder;
import builders.TileRequest;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import proto.layout.AndroidActivity;
import proto.layout.LayoutElement;

/** Wear data (kind 15 update) and the Wear tile GymTileService builds from it. */
@RunWith(RobolectricTestRunner.class)
public class WearTileTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Plays Dart: sends "update" on the wear channel and returns the answer. */
    private Object update(Object args) {
        Object[] answer = {"no answer"};
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/wear", "update", args,
                new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }

                    public void error(String code, String message, Object details) { answer[0] = "error " + code; }

                    public void notImplemented() { answer[0] = "notImplemented"; }
                });
        return answer[0];
    }

    private static Map<String, Object> figures(int goal, boolean live) {
        // Every figure is fixed except goal and live: 3 done, a 2-day streak and Squat as the next
        // exercise.
        return Map.of("done", 3, "goal", goal, "streak", 2, "next", "Squat", "live", live);
    }

    /** Plays the tile host: requests the tile and returns its layout root. */
    private static LayoutElement tileRoot() throws Exception {
        GymTileService service = Robolectric.setupService(GymTileService.class);
        // onTileRequest returns a future, and get waits for it. The tile is turned into its proto
        // to reach the first timeline entry's layout.
        TileHolder tile = (TileHolder) service.onTileRequest(new TileRequest()).get();
        return tile.toProto().getTimeline().getTimelineEntriesList().get(0).getLayout().getRoot();
    }

    private static void texts(LayoutElement element, List<String> out) {
        if (element.hasText()) out.add(element.getText().getText().getValue());
        // Only box, column and row children are followed, so any other element ends the walk at
        // that point.
        List<LayoutElement> children = element.hasBox() ? element.getBox().getContentsList()
                : element.hasColumn() ? element.getColumn().getContentsList()
                : element.hasRow() ? element.getRow().getContentsList() : List.of();
        for (LayoutElement child : children) texts(child, out);
    }

    private static List<String> texts(LayoutElement root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    /** The sweeps of the ring's arcs: the ring is the root box's first child. */
    private static List<Float> arcSweeps(LayoutElement root) {
        List<Float> sweeps = new ArrayList<>();
        // Each child of the ring box is an arc whose first content is a line, and that line's
        // length is the sweep.
        for (LayoutElement arc : root.getBox().getContentsList().get(0).getBox().getContentsList()) {
            sweeps.add(arc.getArc().getContentsList().get(0).getLine().getLength().getValue());
        }
        return sweeps;
    }

    @Test
    public void updateStoresFiguresAndTileShowsThem() throws Exception {
        assertNull(update(figures(4, false)));
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "androidx.wear.tiles.action.REQUEST_TILE_UPDATE".equals(i.getAction())));

        LayoutElement root = tileRoot();
        // The background arc sweeps 359.9 and the progress arc sweeps 270, which is 3 of 4 times
        // 360.
        assertEquals(Arrays.asList(359.9F, 270.0F), arcSweeps(root));
        // The texts come in layout order: streak, count, goal, label, prompt, then the next
        // exercise.
        assertEquals(Arrays.asList("2 days streak", "3", "/4", activity.getString(R.string.gm_glance_label_today),
                activity.getString(R.string.gm_glance_tap_to_open_selrarix), "Squat"), texts(root));

        // The column's sixth child is the button: streak, spacer, count row, label, spacer, button.
        LayoutElement button = root.getBox().getContentsList().get(1).getColumn().getContentsList().get(5);
        // The button launches MainActivity in this package with a boolean selrarix_open extra set
        // to true.
        AndroidActivity launched = button.getBox().getModifiers().getClickable().getOnClick().getLaunchAction().getAndroidActivity();
        assertEquals(activity.getPackageName(), launched.getPackageName());
        assertEquals(MainActivity.class.getName(), launched.getClassName());
        assertTrue(launched.getKeyToExtraMap().get("selrarix_open").getBooleanValue().getValue());
    }

    @Test
    public void liveTileSaysLiveAndHidesNext() throws Exception {
        // A live session shows the live label in place of the tap prompt and the next exercise.
        update(figures(4, true));
        List<String> texts = texts(tileRoot());
        assertTrue(texts.contains(activity.getString(R.string.gm_glance_live)));
        assertFalse(texts.contains(activity.getString(R.string.gm_glance_tap_to_open_selrarix)));
        assertFalse(texts.contains("Squat"));
    }

    @Test
    public void goalZeroCountsAsOne() throws Exception {
        // A goal of 0 is shown, and used for the ring, as 1.
        update(figures(0, false));
        LayoutElement root = tileRoot();
        assertTrue(texts(root).contains("/1"));
        // 3 of 1 clamps to a full ring, drawn at 359.9 degrees like the background.
        assertEquals(Arrays.asList(359.9F, 359.9F), arcSweeps(root));
    }

    @Test
    public void nonMapUpdateAnswersNullAndStoresNothing() {
        // A non-map argument answers null and writes no done key to the preferences.
        assertNull(update("3 of 4"));
        assertFalse(activity.getSharedPreferences("selrarix_wear", 0).contains("done"));
    }
}
