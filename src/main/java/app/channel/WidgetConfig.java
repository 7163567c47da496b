/*
 * Reads one widget's display settings from shared preferences at construction. Per-widget keys use
 * the renderer's keyPrefix; the nutrition flag, decimal separator and geometry use shared keys.
 * Numbers are parsed leniently, base and night bitmaps are loaded up front, and two bitmap maps
 * start empty. getColor reads colors on each call from the same preferences, with a fallback the
 * caller gives.
 */
package app.channel;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WidgetConfig {
    public final NutriWidget renderer;
    public final SharedPreferences prefs;
    /**
     * True only when nutri_on is exactly "1"; a missing key reads as "0".
     */
    public final boolean nutriOn;
    public final int goal;
    public final int step;
    /**
     * Defaults to "g" when the key is absent.
     */
    public final String mode;
    public final String decimalSeparator;
    /**
     * Null when the frames key is absent, which keeps animated false.
     */
    public final String frames;
    public final int framesCount;
    public final List<Float> geoValues;
    public final boolean animated;
    public final Bitmap baseBitmap;
    public final Bitmap nightBitmap;
    public final HashMap<Integer, Bitmap> frameBitmaps;
    public final HashMap<Boolean, Bitmap> scaledArt;

    public WidgetConfig(NutriWidget renderer, SharedPreferences prefs) {
        this.renderer = renderer;
        this.prefs = prefs;
        this.nutriOn = Intrinsics.areEqual(prefs.getString("nutri_on", "0"), "1");
        String text = prefs.getString(renderer.keyPrefix + "_goal", null);
        Integer number;
        if (text != null) {
            // toIntOrNull gives null for text such as "12a" or "3000000000", which is beyond int
            // range.
            number = StringsKt.toIntOrNull(text);
        } else {
            number = null;
        }

        // A missing goal, or a null from toIntOrNull, becomes 0; step and frame count follow the same
        // rule.
        this.goal = number != null ? number : 0;
        text = prefs.getString(renderer.keyPrefix + "_step", null);
        if (text != null) {
            number = StringsKt.toIntOrNull(text);
        } else {
            number = null;
        }

        this.step = number != null ? number : 0;
        text = prefs.getString(renderer.keyPrefix + "_mode", null);
        if (text == null) {
            text = "g";
        }

        this.mode = text;
        text = prefs.getString("nutri_dec", null);
        if (text == null) {
            text = ".";
        }

        this.decimalSeparator = text;
        this.frames = prefs.getString(renderer.keyPrefix + "_frames", null);
        text = prefs.getString(renderer.keyPrefix + "_frames_n", null);
        if (text != null) {
            number = StringsKt.toIntOrNull(text);
        } else {
            number = null;
        }

        this.framesCount = number != null ? number : 0;
        text = prefs.getString("nutri_geo", null);
        List<Float> geo;
        if (text != null) {
            // Split on commas. Parts rejected by toFloatOrNull are dropped, so
            // "1,x,3" gives [1.0, 3.0] and later positions shift.
            Iterable parts = StringsKt.split(text, new char[]{','}, false, 0);
            ArrayList values = new ArrayList();
            geo = values;
            for (String part : (Iterable<String>) parts) {
                Float value;
                try {
                    // Blank parts, such as the middle of "1,,2", also give null and are dropped.
                    value = StringsKt.toFloatOrNull(part);
                } catch (NumberFormatException e) {
                    value = null;
                }

                if (value != null) {
                    values.add(value);
                }
            }
        } else {
            geo = CollectionsKt.emptyList();
        }

        this.geoValues = geo;
        // Animation needs nutrition on, frame data and at least nine geometry values.
        this.animated = this.nutriOn && this.frames != null && this.framesCount > 0 && ((List) this.geoValues).size() >= 9;
        Bitmap base = NutriWidget.loadBitmap(this.renderer, this.prefs.getString(this.renderer.keyPrefix + "_base", null));
        this.baseBitmap = base;
        Bitmap night = NutriWidget.loadBitmap(this.renderer, this.prefs.getString(this.renderer.keyPrefix + "_base_night", null));
        // When the night image yields null, the base bitmap is reused for night as well.
        this.nightBitmap = night != null ? night : base;
        this.frameBitmaps = new HashMap();
        this.scaledArt = new HashMap();
    }

    /** Parses the stored color for the key, preferring its night variant; falls back on missing or invalid values. */
    public final int getColor(int fallback, String key, boolean night) {
        // Example: key "bg" with night true reads "bg_night" first and falls back to "bg" only
        // when that is absent.
        String lookupKey = night ? key.concat("_night") : key;
        SharedPreferences prefs = this.prefs;
        String stored = prefs.getString(lookupKey, null);
        String value = stored == null ? prefs.getString(key, null) : stored;
        Object parsed;
        try {
            // Throwable is caught, so a missing or malformed value such as "#12" returns the
            // fallback instead of throwing.
            parsed = Color.parseColor(value);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        Integer fallbackValue = fallback;
        return ((Number) (parsed instanceof Failure ? fallbackValue : parsed)).intValue();
    }
}
