package com.selrarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.channel.NutriWidget;
import app.channel.WidgetConfig;

/** The home-screen widgets as a launcher hosts them, with widget data in the home_widget store. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  private Context context;
  private SharedPreferences data;
  private ShadowAppWidgetManager widgets;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    data = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
    widgets = shadowOf(AppWidgetManager.getInstance(context));
  }

  private String png(String name, int size, int color) throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = new File(context.getCacheDir(), name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getPath();
  }

  private Bitmap shown(int widgetId, int viewId) {
    ImageView view = widgets.getViewFor(widgetId).findViewById(viewId);
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  private static String today() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().getTime());
  }

  @Test
  public void imageWidgetsShowTheStoredImageOrTheirPlaceholder() throws IOException {
    data.edit().putString("body_img", png("body", 8, 0xFF112233)).putString("stats_img", "/nowhere.png").apply();
    int body = widgets.createWidget(BodyWidgetProvider.class, R.layout.image_widget);
    int heatmap = widgets.createWidget(HeatmapWidgetProvider.class, R.layout.heatmap_widget);
    int muscles = widgets.createWidget(MusclesWidgetProvider.class, R.layout.image_widget);
    int stats = widgets.createWidget(StatsWidgetProvider.class, R.layout.stats_widget);
    assertEquals(0xFF112233, shown(body, R.id.widget_img).getPixel(1, 1));
    assertEquals(0xFF81C784, shown(heatmap, R.id.widget_img).getPixel(1, 1));
    assertEquals(0xFFBA68C8, shown(muscles, R.id.widget_img).getPixel(1, 1));
    assertEquals(0xFF7986CB, shown(stats, R.id.widget_img).getPixel(1, 1));
  }

  @Test
  public void kcalShowsTheFreshImageUntilTodaysDataAndRefreshesOnTimeChange() throws IOException {
    data.edit().putString("nutri_day", "2000-01-01").putString("kcal_img", png("day", 8, 0xFF0000AA))
        .putString("kcal_img_night", png("night", 8, 0xFF0000BB)).putString("kcal_fresh_img", png("fresh", 8, 0xFF00CC00)).apply();
    int id = widgets.createWidget(KcalWidgetProvider.class, R.layout.kcal_widget);
    assertEquals(0xFF00CC00, shown(id, R.id.kcal_widget_img).getPixel(1, 1));
    assertEquals(0xFF00CC00, shown(id, R.id.kcal_widget_img_night).getPixel(1, 1));

    data.edit().putString("nutri_day", today()).apply();
    context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0xFF0000AA, shown(id, R.id.kcal_widget_img).getPixel(1, 1));
    assertEquals(0xFF0000BB, shown(id, R.id.kcal_widget_img_night).getPixel(1, 1));

    // The next refresh is set for 00:00:05 tomorrow.
    Calendar alarm = Calendar.getInstance();
    alarm.setTimeInMillis(shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().triggerAtTime);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
    assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), alarm.get(Calendar.DAY_OF_YEAR));
    assertEquals(5, alarm.get(Calendar.HOUR_OF_DAY) * 3600 + alarm.get(Calendar.MINUTE) * 60 + alarm.get(Calendar.SECOND));

    widgets.getViewFor(id).findViewById(R.id.kcal_widget_img).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void waterTapAddsAStepAndAnimatesTheBarToTheNewTotal() throws IOException {
    // 100 px art; the bar runs from x 10 to 90 at y 80..90, text above it.
    data.edit().putString("nutri_on", "1").putString("nutri_day", today()).putString("water_value", "500")
        .putString("water_goal", "2000").putString("water_step", "500").putString("water_tone", "#00FF00")
        .putString("water_frames", "/nowhere/frame").putString("water_frames_n", "4")
        .putString("nutri_geo", "0,0,0.1,0.1,0.3,0.2,0.8,0.8,0.1").putString("water_base", png("base", 100, 0xFF000000)).apply();
    int id = widgets.createWidget(WaterWidgetProvider.class, R.layout.nutri_widget_layout);
    assertEquals(0xFF00FF00, shown(id, R.id.dayImage).getPixel(26, 85)); // 500 of 2000: a quarter
    assertEquals(0xFF000000, shown(id, R.id.dayImage).getPixel(34, 85));

    context.sendBroadcast(new Intent(context, WaterWidgetProvider.class).setAction(NutriWidget.NUTRI_ADD));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    assertTrue(data.getString("nutri_pending", ""), data.getString("nutri_pending", "").matches("w,\\d+,500"));
    assertEquals(1000, data.getInt("water_shown", -1));
    assertEquals(0xFF00FF00, shown(id, R.id.dayImage).getPixel(46, 85)); // 1000 of 2000: a half
    assertEquals(0xFF000000, shown(id, R.id.dayImage).getPixel(54, 85));
    assertEquals(0xFF00FF00, shown(id, R.id.nightImage).getPixel(46, 85));
  }

  @Test
  public void geometryDropsPartsThatAreNotNumbers() {
    data.edit().putString("nutri_geo", "1,x,3").apply();
    assertEquals(Arrays.asList(1.0f, 3.0f), new WidgetConfig(new WaterWidgetProvider(), data).geoValues);
  }
}
