package com.selrarix.app;
import android.content.*; import android.net.Uri; import android.provider.MediaStore;
import org.junit.Test; import org.junit.runner.RunWith; import org.robolectric.*;
import static org.robolectric.Shadows.shadowOf;
@RunWith(RobolectricTestRunner.class)
public class ScratchATest {
  @Test public void t() throws Exception {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ContentResolver cr = a.getContentResolver();
    try { System.out.println("saved " + a.saveImageToGallery("a.png", new byte[]{1,2})); } catch (Throwable t) { t.printStackTrace(System.out); }
    try { ContentValues v = new ContentValues(); v.put("title", "Bell"); v.put("is_notification", 1);
      System.out.println("ins " + cr.insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, v));
      android.database.Cursor c = cr.query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, new String[]{"_id", "title"}, "is_notification != 0", null, "title COLLATE NOCASE");
      while (c.moveToNext()) System.out.println("row " + c.getLong(0) + " " + c.getString(1)); } catch (Throwable t) { t.printStackTrace(System.out); }
  }
}
