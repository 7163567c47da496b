/*
 * Posts one ongoing notification and keeps it up to date. Callers set context, flashMap and
 * flashUntil, then call update, which rebuilds the whole notification from flashMap every time.
 * While the wall clock is before flashUntil, update also queues itself on the main-looper handler
 * to run again exactly when the hold ends, so the plain state comes back without another caller.
 * stop drops that queued refresh and cancels the notification.
 */
package app.channel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Handler
import android.os.Looper
import com.selrarix.app.LiveActionReceiver
import com.selrarix.app.R

/**
 * The ongoing live-workout notification, built from the last kind-7 "update" map: "title", "text"
 * and "actions" (a list of maps with "id" and "label"). Each action button is a broadcast to
 * LiveActionReceiver carrying the extra "id". Before [flashUntil] it shows the flash state, which
 * alerts and is coloured, and it refreshes itself once the hold ends.
 */
object FlashController {
    private const val CHANNEL_ID = "selrarix_live"
    private const val NOTIFICATION_ID = 4707

    /**
     * Must be set before update is called; while it is null, update returns without doing
     * anything.
     */
    var context: Context? = null

    /** The last flash id seen; -1 so that the first id counts as new. */
    var flashId = -1

    /** End of the flash hold in wall-clock millis. */
    var flashUntil = 0L
    /**
     * A key that is absent or of the wrong type just leaves that part out; for example, a "title"
     * that is not a String gives no title.
     */
    var flashMap: Map<String, Any?> = emptyMap()

    /**
     * Bound to the main looper, so the delayed refresh runs on the main thread whichever thread
     * called update.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refresh = Runnable { update() }

    fun update() {
        val ctx = context ?: return
        val nm = ctx.getSystemService(NotificationManager::class.java) ?: return
        // Creating the channel on every update does no harm: for an existing channel the system
        // keeps its settings and only updates the name and description.
        val channel = NotificationChannel(
            CHANNEL_ID, ctx.getString(R.string.live_channel_name), NotificationManager.IMPORTANCE_HIGH,
        )
        channel.description = ctx.getString(R.string.live_channel_description)
        nm.createNotificationChannel(channel)
        val now = System.currentTimeMillis()
        // For example, a flashUntil 10000 ms after now gives the flashing state and a refresh
        // posted 10000 ms later; a flashUntil of 0 never flashes.
        val flashing = now < flashUntil
        val m = flashMap
        val builder = Notification.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_live)
            .setContentTitle(m["title"] as? String)
            .setContentText(m["text"] as? String)
            .setOngoing(true)
            // Plain refreshes stay quiet; the flash state alerts again and stands out.
            .setOnlyAlertOnce(!flashing)
            .setColorized(flashing)
            .setColor(if (flashing) ctx.getColor(R.color.live_flash) else Notification.COLOR_DEFAULT)
        (m["actions"] as? List<*>)?.forEachIndexed { index, item ->
            val action = item as? Map<*, *> ?: return@forEachIndexed
            // An action without a String id adds no button, and the actions after it keep their
            // list index as request code.
            val id = action["id"] as? String ?: return@forEachIndexed
            val intent = Intent(ctx, LiveActionReceiver::class.java).putExtra("id", id)
            // One request code per button, so each keeps its own "id".
            val pi = PendingIntent.getBroadcast(
                ctx, index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            // A missing or non-String label falls back to the id as the button text.
            builder.addAction(Notification.Action.Builder(null as Icon?, action["label"] as? String ?: id, pi).build())
        }
        nm.notify(NOTIFICATION_ID, builder.build())
        // Any earlier queued refresh is dropped first, so at most one is pending, and an update
        // made outside the hold leaves none.
        handler.removeCallbacks(refresh)
        if (flashing) handler.postDelayed(refresh, flashUntil - now)
    }

    /**
     * Uses its own context argument, so it works even if the context field was never set.
     */
    fun stop(context: Context) {
        handler.removeCallbacks(refresh)
        context.getSystemService(NotificationManager::class.java)?.cancel(NOTIFICATION_ID)
    }
}
