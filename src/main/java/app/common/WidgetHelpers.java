/*
 * Static helpers the widgets share: one fills a RemoteViews image from a stored file path, the
 * other makes a fixed-format date key.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Locale;

import com.selrarix.app.R;

/**
 * Helpers shared by the home-screen widgets.
 */
public final class WidgetHelpers {
    private WidgetHelpers() {
    }

    /**
     * Shows the image file stored under the key on the layout's image view; a missing path or a
     * file that cannot be decoded shows the placeholder instead.
     */
    public static void setWidgetImage(RemoteViews views, Context context, SharedPreferences prefs, String key, int placeholderResId) {
        String path = prefs.getString(key, null);
        // decodeFile gives null for a missing or undecodable file; that case and the null path
        // both fall through to the placeholder.
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            views.setImageViewBitmap(R.id.widget_img, bitmap);
        } else {
            views.setImageViewResource(R.id.widget_img, placeholderResId);
        }
    }

    /** The calendar day as compared with "nutri_day", e.g. "2025-03-07". */
    public static String dayKey(Calendar calendar) {
        // MONTH is zero-based, hence the +1: March is 2 and is written as 03. Locale.ROOT keeps
        // ASCII digits whatever the device locale.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
