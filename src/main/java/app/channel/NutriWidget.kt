package app.channel

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.RemoteViews
import app.common.WidgetHelpers
import app.launch.LaunchIntents
import com.selrarix.app.R
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Base for the nutrition homescreen widgets (water and meals). Subclasses supply the storage key
    prefix and the placeholder image. Today's value, the step and the pending check-ins are read from
    SharedPreferences. */
abstract class NutriWidget(@JvmField val keyPrefix: String, val placeholderResId: Int) :
    DailyWidgetProvider() {

    final override fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences,
    ) {
        val config = WidgetConfig(this, widgetData)
        val cur = todayTotal(widgetData)
        val shownKey = "${keyPrefix}_shown"
        val running = animations[keyPrefix]
        // Checked first because the tap handler already stores the new total as shown. Without
        // this branch, an update during its animation would push the final frame while the running
        // fill still drives the views.
        if (running != null && config.animated) {
            // An animation is already running: retarget it to the current total.
            animateTo(context, appWidgetIds, config, cur, cur) {}
        } else {
            // -1 means nothing is recorded. Only an increase from a recorded value animates; a
            // first render or a decrease is drawn directly.
            val shown = widgetData.getInt(shownKey, -1)
            if (shown in 0..<cur && config.animated) {
                animateTo(context, appWidgetIds, config, shown, cur) {}
            } else {
                pushViews(context, appWidgetManager, appWidgetIds, config, progressFraction(config, cur), cur)
            }
        }
        // Stored after every update so the next one animates only from what this update rendered.
        widgetData.edit().putInt(shownKey, cur).apply()
        scheduleDailyAlarm(context)
    }

    /**
     * Fills the stack toward [to], eased. Single-flights: a call landing while an animation runs
     * retargets the running one from its current state rather than spawning a second one.
     */
    fun animateTo(
        context: Context,
        appWidgetIds: IntArray,
        config: WidgetConfig,
        from: Int,
        to: Int,
        callback: () -> Unit,
    ) {
        val manager = AppWidgetManager.getInstance(context.applicationContext)
        val running = animations[keyPrefix]
        // Retargets from the in-flight frac and count with a fresh 720 ms clock. Callbacks
        // accumulate and all run once it settles.
        if (running != null) {
            val target = progressFraction(config, to)
            running.startValue = running.currentValue
            running.startInt = running.currentInt
            running.endValue = target
            running.endInt = to
            running.startTime = SystemClock.uptimeMillis()
            running.pending.add(callback)
            running.onTick = WidgetRenderTask(this, context, manager, appWidgetIds, config, 0)
            return
        }
        // Nothing to animate: render the target once.
        if (abs(progressFraction(config, to) - progressFraction(config, from)) < 0.0005f && from == to) {
            pushViews(context, manager, appWidgetIds, config, progressFraction(config, to), to)
            callback()
            return
        }
        val anim = AnimationState(progressFraction(config, from), from, progressFraction(config, to), to)
        anim.pending.add(callback)
        anim.onTick = WidgetRenderTask(this, context, manager, appWidgetIds, config, 1)
        // At most one state per keyPrefix. It is registered before the first tick, so a call
        // arriving later retargets instead of starting a second loop.
        animations[keyPrefix] = anim
        advanceAnimation(anim, this)
    }

    /**
     * Renders one stack image for day or night: the art, the current frame, the value text and the
     * progress bar. `cached` uses the art downscaled once and cached per config (animation frames).
     */
    fun renderBitmap(
        context: Context,
        config: WidgetConfig,
        night: Boolean,
        frac: Float,
        v: Int,
        cached: Boolean,
    ): Bitmap? {
        val nightSource = if (night) config.nightBitmap else config.baseBitmap
        // The cached art is scaled to 60% (500x400 becomes 300x240) and kept per day/night mode in
        // the config, so each frame only pays for the copy.
        val base = (if (cached) {
            config.scaledArt.getOrPut(night) {
                nightSource?.let { Bitmap.createScaledBitmap(it, (it.width * 0.6f).roundToInt(), (it.height * 0.6f).roundToInt(), true) }
            }
        } else {
            nightSource
        }) ?: return null
        if (!config.animated) return base // Art only: no overlay, the image is the whole widget.
        // Drawn on a mutable copy because base may be the cached art or the config's bitmap, both
        // reused by later frames.
        val bmp = base.copy(Bitmap.Config.ARGB_8888, true)
        val c = Canvas(bmp)
        val w = bmp.width.toFloat()
        val h = bmp.height.toFloat()
        val g = config.geoValues
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // The stack frame, positioned by the relative geometry and scaled to its height.
        val frames = config.framesCount
        // Frames run from 0 to framesCount. With 10 frames, frac 0.34 picks frame 3 and frac 1
        // picks frame 10. Decoded frames are kept in the config by index.
        val frameIdx = (frac * frames).roundToInt().coerceAtMost(frames)
        val frame = config.frameBitmaps.getOrPut(frameIdx) { loadBitmap(config.renderer, "${config.frames}$frameIdx.png") }
        if (frame != null) {
            val frameTop = g[1] * h
            val frameHeight = g[2] * h
            // Frame height is g[2]*h; its width follows the frame image's own aspect ratio.
            val frameWidth = frameHeight * frame.width / frame.height
            c.drawBitmap(frame, null, RectF(g[0] * w, frameTop, g[0] * w + frameWidth, frameTop + frameHeight), paint)
        }

        // A goal of 0 or less never counts as reached.
        val reachedGoal = config.goal in 1..v
        val colorHex = config.getColor(Color.WHITE, "${keyPrefix}_tone", night)
        val doneColor = config.getColor(colorHex, "nutri_done", night)
        val textColor = if (reachedGoal) doneColor else config.getColor(Color.WHITE, "nutri_text", night)

        // Value text, shrunk to fit the available width.
        val tp = Paint(Paint.ANTI_ALIAS_FLAG)
        // Resolved once per process and kept in the companion. Below API 26, or when the lookup
        // fails, it falls back to the bold default.
        tp.typeface = typeface ?: (
            (if (Build.VERSION.SDK_INT >= 26) runCatching { context.resources.getFont(R.font.nutri_value) }.getOrNull() else null)
                ?: Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            ).also { typeface = it }
        tp.color = textColor
        tp.textSize = h * g[5]
        val txt = when (config.mode) {
            "L" -> {
                // v = 1250 gives 13, shown as "1.3" with the configured separator; v = 2000 gives
                // 20, shown as "2".
                val cl = (v / 100.0).roundToInt()
                val t = if (cl % 10 == 0) (cl / 10).toString() else String.format(Locale.ROOT, "%.1f", cl / 10.0).replace(".", config.decimalSeparator)
                t
            }
            "oz" -> (v / 29.5735).roundToInt().toString()
            else -> v.toString()
        }
        val maxWidth = w * g[6]
        val tw = tp.measureText(txt)
        // Scales the size by the overflow ratio: text 125 px wide in a 100 px slot drops to 80% of
        // its size.
        if (tw > maxWidth) tp.textSize *= maxWidth / tw
        c.drawText(txt, w * g[3], h * g[4], tp)

        // Progress bar fill, proportional to the fraction (at least as wide as it is high).
        val barX = w * g[3]
        val barY = h * g[7]
        val barH = h * g[8]
        // The bar shares the text slot's width; frac 0.25 fills a quarter of it.
        val fillW = maxWidth * frac
        // Skipped below half a pixel. Above that, the max with barH keeps even tiny values a full
        // round cap.
        if (fillW > 0.5f) {
            val barP = Paint(Paint.ANTI_ALIAS_FLAG)
            barP.color = if (reachedGoal) doneColor else colorHex
            c.drawRoundRect(RectF(barX, barY, barX + max(fillW, barH), barY + barH), barH / 2, barH / 2, barP)
        }
        return bmp
    }

    /** Today's total: the stored value (when it is for today) plus today's pending check-ins of this
        category. Water check-ins carry their amount, other check-ins count one step each. */
    fun todayTotal(widgetData: SharedPreferences): Int {
        // A stored value from another day counts as 0, and only pending entries timestamped today
        // are added.
        val todayKey = WidgetHelpers.dayKey(Calendar.getInstance())
        val value = if (widgetData.getString("nutri_day", null) != todayKey) 0
            else widgetData.getString("${keyPrefix}_value", null)?.toIntOrNull() ?: 0
        val step = widgetData.getString("${keyPrefix}_step", null)?.toIntOrNull() ?: 0
        val type = if (keyPrefix == "water") "w" else "s"
        var pending = 0
        // Entries are "type,millis,third" joined by ';'. Entries without exactly three fields, of
        // the other type, or with an unparsable time are skipped, so an empty log adds 0.
        for (wp in widgetData.getString("nutri_pending", null).orEmpty().split(';')) {
            val parts = wp.split(',')
            if (parts.size != 3 || parts[0] != type) continue
            val ms = parts[1].toLongOrNull() ?: continue
            if (WidgetHelpers.dayKey(Calendar.getInstance().apply { timeInMillis = ms }) == todayKey) {
                // With step 1, "w,t,250;w,t,300" adds 550 to water, and two "s" entries add 2 to
                // meals whatever their third field holds.
                pending += if (type == "w") parts[2].toIntOrNull() ?: 0 else step
            }
        }
        return value + pending
    }

    fun pushViews(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        config: WidgetConfig,
        frac: Float,
        v: Int,
    ) {
        val views = buildViews(
            context, config,
            renderBitmap(context, config, false, frac, v, false),
            renderBitmap(context, config, true, frac, v, false),
        )
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
    }

    fun refreshWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        config: WidgetConfig,
        frac: Float,
        v: Int,
        setAll: Boolean,
    ) {
        // The final frame renders both modes at full scale, so it is right whichever mode the
        // launcher shows.
        if (setAll) {
            pushViews(context, appWidgetManager, appWidgetIds, config, frac, v)
            return
        }
        // Intermediate frames: one cached render for the current day/night mode, set on both
        // flippers.
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        // Both flippers get this one bitmap, so until the final frame the other mode shows this
        // mode's colors.
        val cachedBitmap = renderBitmap(context, config, night, frac, v, true)
        val views = buildViews(context, config, cachedBitmap, cachedBitmap)
        for (id in appWidgetIds) appWidgetManager.updateAppWidget(id, views)
    }

    /** The stacked flippers plus the per-widget tap actions (open app / tap-to-add). */
    fun buildViews(context: Context, config: WidgetConfig, day: Bitmap?, night: Bitmap?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.nutri_widget_layout)
        if (day != null || night != null) {
            // When one render is missing, both flippers show the other.
            views.setImageViewBitmap(R.id.dayImage, day ?: night)
            views.setImageViewBitmap(R.id.nightImage, night ?: day)
        } else {
            views.setImageViewResource(R.id.dayImage, placeholderResId)
            views.setImageViewResource(R.id.nightImage, placeholderResId)
        }
        // Distinct request codes per widget type so one doesn't overwrite the other's PendingIntent.
        val openPi = LaunchIntents.pendingIntent(context, keyPrefix.hashCode())
        views.setOnClickPendingIntent(R.id.widgetBg, openPi)
        // Tap-to-add only when the overlay is shown and the step is positive; otherwise the tap
        // opens the app.
        val tapAction = if (config.animated && config.step > 0)
            // Explicit broadcast back to this provider class, handled in onReceive.
            Intent(context, this::class.java).setAction(NUTRI_ADD)
        else null
        if (tapAction != null) {
            // Request code hashCode()+1 keeps it apart from the open intent of the same widget
            // type.
            val addPi = PendingIntent.getBroadcast(
                context, keyPrefix.hashCode() + 1, tapAction,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            views.setOnClickPendingIntent(R.id.dayFlipper, addPi)
            views.setOnClickPendingIntent(R.id.nightFlipper, addPi)
        } else {
            views.setOnClickPendingIntent(R.id.dayFlipper, openPi)
            views.setOnClickPendingIntent(R.id.nightFlipper, openPi)
        }
        return views
    }

    /**
     * Tap-to-add without opening the app: appends the check-in to the pending log, raises the shown
     * count and animates the stack fill toward the new total.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == NUTRI_ADD) {
            // Keep the receiver alive until the animation finishes.
            val pending = goAsync()
            // Every exit path runs this to release the goAsync result: at once when nothing is
            // added, otherwise after the animation settles.
            val callback: () -> Unit = { pending.finish() }
            val widgetData = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
            val config = WidgetConfig(this, widgetData)
            val contribution = config.step
            if (config.animated && contribution > 0) {
                val before = todayTotal(widgetData)
                val wType = if (keyPrefix == "water") "w" else "s"
                // Water entries carry the step as their amount. Meal entries carry the current
                // food text, its ',' and ';' made spaces so the entry keeps three fields, but
                // todayTotal counts each of them as one step.
                val entry = if (wType == "w") "w,${System.currentTimeMillis()},$contribution"
                    else "s,${System.currentTimeMillis()},${(widgetData.getString("${keyPrefix}_food", null) ?: "").replace(',', ' ').replace(';', ' ')}"
                val next = widgetData.getString("nutri_pending", null).orEmpty().let {
                    if (it.isEmpty()) entry else "$it;$entry"
                }
                // commit, not apply: the log and the new shown value are written before animating.
                // An update() reading them then finds shown equal to the total and does not start
                // a second fill from the old value.
                widgetData.edit().putString("nutri_pending", next).putInt("${keyPrefix}_shown", before + contribution).commit()
                // Instant press feedback through the Vibrator; failures are ignored.
                runCatching {
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(VibrationEffect.createPredefined(
                            VibrationEffect.EFFECT_TICK))
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(12,
                            VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(12)
                    }
                }
                val manager = AppWidgetManager.getInstance(context)
                // Every instance of this provider animates, not only the tapped one.
                val ids = manager.getAppWidgetIds(ComponentName(context, this::class.java))
                animateTo(context, ids, config, before, before + contribution, callback)
                return
            }
            callback()
            return
        }
        super.onReceive(context, intent)
    }
    companion object {
        const val NUTRI_ADD = "com.selrarix.app.NUTRI_ADD"
        /**
         * Animation ticks are posted to the main looper.
         */
        val handler = Handler(Looper.getMainLooper())
        /**
         * Keyed by keyPrefix, so all instances of one widget type share a single animation.
         */
        val animations = HashMap<String, AnimationState>()
        var typeface: Typeface? = null

        /** Decodes a bitmap file; null when there is no path or decoding fails. */
        @JvmStatic fun loadBitmap(widget: NutriWidget, path: String?): Bitmap? {
            if (path == null) return null
            return runCatching { BitmapFactory.decodeFile(path) }.getOrNull()
        }

        /**
         * With goal 2000, 500 gives 0.25 and 2500 clamps to 1; a goal of 0 or less gives 0.
         */
        fun progressFraction(config: WidgetConfig, value: Int): Float =
            if (config.goal <= 0) 0f else (value.toFloat() / config.goal).coerceIn(0f, 1f)

        /** The animation is the only driver of count + fill: a single batched update per tick (every
        40 ms), eased over 720 ms. Settling finishes, prunes the state and runs the callbacks. */
        fun advanceAnimation(anim: AnimationState, self: NutriWidget) {
            val progress = ((SystemClock.uptimeMillis() - anim.startTime).toFloat() / 720f).coerceIn(0f, 1f)
            val t = progress - 1
            // Runs from 0 at the start to 1 at the end, overshooting to about 1.025 at the
            // midpoint (t = -0.5). The clamp only bounds the resulting frac to 0..1.
            val eased = 1.2f * t * t + (2.2f * t * t * t + 1f)
            anim.currentValue = (anim.startValue + (anim.endValue - anim.startValue) * eased).coerceIn(0f, 1f)
            anim.currentInt = if (progress >= 1f) anim.endInt
            else anim.startInt + ((anim.endInt - anim.startInt) * min(1f, progress * 1.6f)).roundToInt()
            anim.onTick.invoke(anim.currentValue, anim.currentInt, progress >= 1f)
            if (progress >= 1f) {
                // Removed before the callbacks run, so a callback that calls animateTo starts a
                // fresh animation instead of retargeting this finished one.
                animations.remove(self.keyPrefix)
                anim.pending.forEach { it() }
            } else handler.postDelayed({ advanceAnimation(anim, self) }, 40)
        }
    }
}
