/*
 * Robolectric tests that host the app's home-screen widgets through ShadowAppWidgetManager and
 * check what their views show. Each test seeds the HomeWidgetPreferences store before calling
 * createWidget, because createWidget runs the provider's update at once and the views reflect only
 * what was stored then. Later changes reach a widget through broadcasts, which run only once the
 * main looper is idled. shown() reads a view's bitmap as Robolectric's legacy graphics describe
 * it, hence the LEGACY mode.
 */
package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBitmap;

import app.channel.NutriWidget;
import app.channel.WidgetConfig;

/** The home-screen widgets as a launcher hosts them, with widget data in the home_widget store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WidgetsTest {
  private Context context;
  /**
   * Every value is seeded as a string, counts included; only water_shown is read back as an int
   * that the provider writes.
   */
  private SharedPreferences data;
  private ShadowAppWidgetManager widgets;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    // The file name has to be the one the providers open; Robolectric gives each test a fresh
    // application, so the store starts empty.
    data = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
    widgets = shadowOf(AppWidgetManager.getInstance(context));
  }

  /** What the image view shows, as Robolectric's legacy graphics describe a bitmap: its file or resource. */
  private String shown(int widgetId, int viewId) {
    // The view built from the last RemoteViews sent for the widget; the cast assumes the provider
    // put a bitmap on it.
    ImageView view = widgets.getViewFor(widgetId).findViewById(viewId);
    return ShadowBitmap.visualize(((BitmapDrawable) view.getDrawable()).getBitmap());
  }

  private static String today() {
    // Same yyyy-MM-dd form as nutri_day, so storing this value marks the data as today's;
    // Locale.ROOT keeps the digits ASCII.
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().getTime());
  }

  @Test
  public void imageWidgetsShowTheStoredImageOrTheirPlaceholder() {
    // Heatmap and stats get no stored path, so they are expected to fall back to their drawable
    // placeholders.
    data.edit().putString("body_img", "/w/body.png").putString("muscles_img", "/w/muscles.png").apply();
    int body = widgets.createWidget(BodyWidgetProvider.class, R.layout.image_widget);
    int heatmap = widgets.createWidget(HeatmapWidgetProvider.class, R.layout.heatmap_widget);
    int muscles = widgets.createWidget(MusclesWidgetProvider.class, R.layout.image_widget);
    int stats = widgets.createWidget(StatsWidgetProvider.class, R.layout.stats_widget);
    assertEquals("Bitmap for file:/w/body.png", shown(body, R.id.widget_img));
    assertEquals("Bitmap for resource:com.selrarix.app:drawable/widget_heatmap", shown(heatmap, R.id.widget_img));
    assertEquals("Bitmap for file:/w/muscles.png", shown(muscles, R.id.widget_img));
    assertEquals("Bitmap for resource:com.selrarix.app:drawable/widget_stats", shown(stats, R.id.widget_img));
  }

  @Test
  public void kcalShowsTheFreshImageUntilTodaysDataAndRefreshesOnTimeChange() {
    // A nutri_day in the past marks the stored images stale, so both the day and night views show
    // the fresh image.
    data.edit().putString("nutri_day", "2000-01-01").putString("kcal_img", "/w/day.png")
        .putString("kcal_img_night", "/w/night.png").putString("kcal_fresh_img", "/w/fresh.png").apply();
    int id = widgets.createWidget(KcalWidgetProvider.class, R.layout.kcal_widget);
    assertEquals("Bitmap for file:/w/fresh.png", shown(id, R.id.kcal_widget_img));
    assertEquals("Bitmap for file:/w/fresh.png", shown(id, R.id.kcal_widget_img_night));

    data.edit().putString("nutri_day", today()).apply();
    // The widget refreshes on this system broadcast; idling the main looper delivers it before the
    // asserts.
    context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Bitmap for file:/w/day.png", shown(id, R.id.kcal_widget_img));
    assertEquals("Bitmap for file:/w/night.png", shown(id, R.id.kcal_widget_img_night));

    // The next refresh is set for 00:00:05 tomorrow.
    Calendar alarm = Calendar.getInstance();
    alarm.setTimeInMillis(shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().triggerAtTime);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
    // Comparing DAY_OF_YEAR also holds on 31 December, where tomorrow and the alarm both give day
    // 1.
    assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), alarm.get(Calendar.DAY_OF_YEAR));
    // Seconds since midnight: 0*3600 + 0*60 + 5 = 5, that is 00:00:05.
    assertEquals(5, alarm.get(Calendar.HOUR_OF_DAY) * 3600 + alarm.get(Calendar.MINUTE) * 60 + alarm.get(Calendar.SECOND));

    widgets.getViewFor(id).findViewById(R.id.kcal_widget_img).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void waterTapAddsAStepAndAnimatesTheStackToTheNewTotal() {
    // Four fill frames: the frame drawn on the art is the fill fraction of the goal.
    data.edit().putString("nutri_on", "1").putString("nutri_day", today()).putString("water_value", "500")
        .putString("water_goal", "2000").putString("water_step", "500").putString("water_frames", "/w/frame")
        .putString("water_frames_n", "4").putString("nutri_geo", "0,0,0.1,0.1,0.3,0.2,0.8,0.8,0.1")
        .putString("water_base", "/w/base.png").apply();
    int id = widgets.createWidget(WaterWidgetProvider.class, R.layout.nutri_widget_layout);
    // 500 of 2000 is a quarter, and a quarter of 4 frames picks frame1.
    assertTrue(shown(id, R.id.dayImage), shown(id, R.id.dayImage).contains("/w/frame1.png"));

    context.sendBroadcast(new Intent(context, WaterWidgetProvider.class).setAction(NutriWidget.NUTRI_ADD));
    // Advances the looper's clock 800 ms so that the tap's delayed steps, animation frames
    // included, run to the end.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    // The pending record is the w tag, a number and the 500 step, comma separated.
    assertTrue(data.getString("nutri_pending", ""), data.getString("nutri_pending", "").matches("w,\\d+,500"));
    // 500 stored plus one 500 step gives 1000; 1000 of 2000 is half, which is frame2 of 4.
    assertEquals(1000, data.getInt("water_shown", -1));
    assertTrue(shown(id, R.id.dayImage), shown(id, R.id.dayImage).contains("/w/frame2.png"));
    assertTrue(shown(id, R.id.nightImage), shown(id, R.id.nightImage).contains("/w/frame2.png"));
  }

  @Test
  public void mealTapKeepsAFoodWithCommasAsOneCheckIn() {
    data.edit().putString("nutri_on", "1").putString("nutri_day", today()).putString("protein_value", "2")
        .putString("protein_goal", "10").putString("protein_step", "1").putString("protein_frames", "/w/p")
        .putString("protein_frames_n", "4").putString("nutri_geo", "0,0,0.1,0.1,0.3,0.2,0.8,0.8,0.1")
        .putString("protein_food", "Rice, beans; salad").apply();
    widgets.createWidget(ProteinWidgetProvider.class, R.layout.nutri_widget_layout);

    context.sendBroadcast(new Intent(context, ProteinWidgetProvider.class).setAction(NutriWidget.NUTRI_ADD));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    // Each comma and semicolon becomes a space, so the food stays one field of the comma-separated
    // record; a comma followed by a space gives two spaces.
    assertTrue(data.getString("nutri_pending", ""), data.getString("nutri_pending", "").matches("s,\\d+,Rice  beans  salad"));
    // 2 stored plus one step of 1.
    assertEquals(3, new ProteinWidgetProvider().todayTotal(data));
  }

  @Test
  public void geometryDropsPartsThatAreNotNumbers() {
    data.edit().putString("nutri_geo", "1,x,3").apply();
    // The x part is dropped, not read as zero, and the other numbers keep their order.
    assertEquals(Arrays.asList(1.0f, 3.0f), new WidgetConfig(new WaterWidgetProvider(), data).geoValues);
  }
}
