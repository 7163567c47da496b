/*
 * Routes Flutter method-channel calls from Dart to native Android features, with the constructor's
 * kind choosing which feature branch of onMethodCall serves them. Each branch checks call.method,
 * reads its arguments and answers the MethodChannel.Result either directly or later. For later
 * answers, the Result is handed to a background thread, the activity, a callback object or a
 * holder, which replies when the work or a system screen finishes. Shared state lives in singleton
 * holders such as FolderPickHolder, RingtoneHolder, FlashController, SpeechHelper, NfcTagWriter
 * and BluetoothBridge. A newer call therefore often answers or replaces the pending Result of an
 * older one. Any kind without its own branch falls into a last branch that stores wearable
 * progress and asks tiles and complications to refresh.
 */
package app.channel

import android.app.PendingIntent
import android.app.StatusBarManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import android.provider.Settings
import android.service.quicksettings.TileService
import android.view.WindowManager
import androidx.wear.tiles.SysUiTileUpdateRequester
import androidx.wear.tiles.TileUpdateRequester
import androidx.wear.tiles.ViewerTileUpdateRequester
import com.selrarix.app.GymComplicationService
import com.selrarix.app.MainActivity
import com.selrarix.app.PassTileService
import com.selrarix.app.R
import com.selrarix.app.TodayTileService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import state.FolderPickHolder
import state.RingtoneHolder
import threads.ListenLoop
import ui.CompatModeApplier

/** A single method-channel handler. The kind selects which feature it serves. */
class ChannelHandler(private val activity: MainActivity, private val kind: Int) : MethodChannel.MethodCallHandler {

    /**
     * Dispatches on kind first and only then on call.method. A branch ends by calling success,
     * error or notImplemented, or by handing the Result to something that answers it later, so a
     * new path must also reach one of these.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Icon branch: "current" reports the active icon name and "set" switches to one of the
            // listed names.
            0 -> {
                // Alternate app icon; values are the names listed by AppIconSwitcher.
                val iconNames = AppIconSwitcher.iconNames
                when (call.method) {
                    "current" -> result.success(AppIconSwitcher.getActiveIcon(activity))
                    "set" -> {
                        // A missing name or one outside iconNames answers false without touching
                        // the icon state.
                        val name = call.argument<String>("name")
                        if (name != null && name in iconNames) {
                            // runCatching turns any exception from setActiveIcon into a false
                            // reply, so the failure does not escape to the channel.
                            runCatching { AppIconSwitcher.setActiveIcon(activity, name) }
                                .onSuccess { result.success(true) }
                                .onFailure { result.success(false) }
                        } else {
                            result.success(false)
                        }
                    }
                    else -> result.notImplemented()
                }
            }
            // Folder branch: pick a tree through the system picker, then write, read or list
            // backups in it and check that its grant still holds.
            1 -> when (call.method) {
                // Storage Access Framework folder access.
                "pick" -> {
                    // A pick from an earlier call that is still waiting is answered null first, so
                    // its Dart future completes before the holder is overwritten; only one pick is
                    // pending at a time.
                    val previous = FolderPickHolder.pendingCallback
                    previous?.success(null)
                    val r = result
                    // The Result is parked in the holder rather than answered here; the picked
                    // tree comes back to the activity through its activity-result path with
                    // request code 4272.
                    FolderPickHolder.pendingCallback = r
                    // The read, write and persistable grant flags ask for access that can be
                    // persisted on the returned tree, which is what "check" later looks for in
                    // persistedUriPermissions.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    try {
                        activity.startActivityForResult(intent, 4272)
                    } catch (e: Exception) {
                        // If the picker cannot be started, the holder is cleared and the call
                        // answered null at once.
                        FolderPickHolder.pendingCallback = null
                        r.success(null)
                    }
                }
                // Writes on a background thread; "keep" defaults to 5.
                "write" -> {
                    val uri = call.argument<String>("uri")
                    val path = call.argument<String>("path")
                    val name = call.argument<String>("name")
                    val prefix = call.argument<String>("prefix") ?: ""
                    val keep = call.argument<Int>("keep") ?: 5
                    // uri, path and name are required, and a null in any of them answers false at
                    // once. Otherwise the work and the Result go to ZipBackupTask on a new thread,
                    // and nothing is answered here.
                    if (uri != null && path != null && name != null) {
                        val ctx = activity.applicationContext
                        Thread(ZipBackupTask(ctx, uri, path, name, prefix, keep, activity, result)).start()
                    } else result.success(false)
                }
                // Reads on a background thread.
                "read" -> {
                    val uri = call.argument<String>("uri")
                    // The "name" argument is read into prefix and passed on as the second argument
                    // of BackupRestoreTask.
                    val prefix = call.argument<String>("name")
                    val path = call.argument<String>("path")
                    // All three arguments are required; a null in any of them answers false
                    // without starting a thread.
                    if (uri != null && prefix != null && path != null) {
                        val ctx = activity.applicationContext
                        Thread(BackupRestoreTask(ctx, uri, prefix, path, activity, result)).start()
                    } else result.success(false)
                }
                // Lists the folder on a background thread; no folder gives an empty list.
                "list" -> {
                    val uri = call.argument<String>("uri")
                    val prefix = call.argument<String>("prefix") ?: ""
                    // A missing uri answers an empty list directly and returns, so no thread is
                    // started.
                    if (uri == null) { result.success(emptyList<String>()); return }
                    val ctx = activity.applicationContext
                    // WearRequestTask receives the Result and the application context; a missing
                    // prefix reaches it as an empty string.
                    Thread(WearRequestTask(ctx, uri, prefix, activity, result)).start()
                }
                // True if the folder Uri still holds a persisted write grant.
                "check" -> {
                    val uri = call.argument<String>("uri")
                    // The string is parsed once and compared with each persisted UriPermission of
                    // this app. A grant that exists but lacks write access counts as false, and a
                    // null uri answers false without any parsing.
                    result.success(uri != null && Uri.parse(uri).let { parsed ->
                        activity.contentResolver.persistedUriPermissions.any {
                            it.uri == parsed && it.isWritePermission
                        }
                    })
                }
                else -> result.notImplemented()
            }
            // Health Connect calls pass through whole to HealthConnectPlugin, which receives the
            // Result to answer.
            2 -> HealthConnectPlugin.handleMethodCall(activity, call, result)
            3 -> {
                // Content shared to this activity by its launch intent (or null).
                if (call.method != "take") { result.notImplemented(); return }
                // activity.intent is read at call time rather than cached, so it is whatever
                // intent the activity holds when Dart asks.
                result.success(activity.extractSharedContent(activity.intent))
            }
            4 -> {
                // Saves encoded image bytes; returns the activity's result.
                if (call.method != "savePng") { result.notImplemented(); return }
                val bytes = call.argument<ByteArray>("bytes")
                // A missing name falls back to "selrarix.png"; missing bytes answer a "no-bytes"
                // error instead of a success.
                val name = call.argument<String>("name") ?: "selrarix.png"
                if (bytes == null) { result.error("no-bytes", "missing image", null); return }
                try {
                    // The Boolean from saveImageToGallery is passed back unchanged, and any
                    // exception becomes a "save-failed" error carrying its message.
                    val ok = activity.saveImageToGallery(name, bytes)
                    result.success(ok)
                } catch (e: Exception) {
                    result.error("save-failed", e.message, null)
                }
            }
            5 -> {
                // Window flags and brightness overrides.
                val on = call.argument<Boolean>("on") ?: false
                when (call.method) {
                    "keepOn" -> {
                        // FLAG_KEEP_SCREEN_ON keeps the display from sleeping.
                        if (on) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        result.success(null)
                    }
                    "bright" -> {
                        // Full window brightness, or back to the system value with -1.
                        val a = activity.window.attributes
                        // BRIGHTNESS_OVERRIDE_FULL pins the window at maximum, while
                        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system.
                        a.screenBrightness = if (on) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                        // The edited LayoutParams must be written back through window.attributes
                        // for the change to apply; changing the copy alone has no effect.
                        activity.window.attributes = a
                        result.success(null)
                    }
                    "dim" -> {
                        // Near-black window brightness, or back to the system value.
                        val a = activity.window.attributes
                        // screenBrightness runs from 0 to 1, so 0.02f puts the window at about 2
                        // percent brightness.
                        a.screenBrightness = if (on) 0.02f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                        activity.window.attributes = a
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
            6 -> {
                // The route the app was launched on, read off the launch intent (or null).
                if (call.method != "take") { result.notImplemented(); return }
                // getOpenRoute is called on the MainActivity companion with the intent the
                // activity holds now.
                result.success(MainActivity.getOpenRoute(activity.intent))
            }
            7 -> {
                // "end" stops the flash before any arguments are read and answers null.
                if (call.method == "end") { FlashController.stop(activity); result.success(null); return }
                if (call.method != "update") { result.notImplemented(); return }
                @Suppress("UNCHECKED_CAST")
                val m = call.arguments as? Map<String, Any?> ?: run { result.success(null); return }
                // The application context is stored on FlashController before update() runs.
                FlashController.context = activity.applicationContext
                // A new flash id that carries a "flash" entry holds it for 1.6 s.
                val id = (m["flashId"] as? Number)?.toInt() ?: -1
                if (id != FlashController.flashId) {
                    if (m["flash"] != null) {
                        FlashController.flashUntil = System.currentTimeMillis() + 1600L
                    }
                    FlashController.flashId = id
                }
                // The whole map is stored on every update, even for a repeated id, and then
                // update() is called.
                FlashController.flashMap = m
                FlashController.update()
                result.success(null)
            }
            8 -> {
                // Display and device facts the Dart side can't read.
                when (call.method) {
                    "maxRefresh" -> {
                        // Highest refresh rate among the supported modes; 60 without a display.
                        @Suppress("DEPRECATION")
                        val display = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
                            activity.display else activity.windowManager.defaultDisplay
                        val hz = display?.let {
                            val modes = it.supportedModes
                            // Example: modes at 60 and 120 Hz give 120.0. An empty mode list falls
                            // back to the display's current refreshRate, and a null display gives
                            // 60.0.
                            if (modes.isEmpty()) it.refreshRate.toDouble()
                            else modes.maxOf { m -> m.refreshRate.toDouble() }
                        } ?: 60.0
                        result.success(hz)
                    }
                    "setHighRefresh" -> {
                        // Requests the fastest mode at the current resolution; off resets
                        // the window's preferred mode and rate.
                        val on = call.argument<Boolean>("on") ?: false
                        @Suppress("DEPRECATION")
                        val display = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
                            activity.display else activity.windowManager.defaultDisplay
                        if (display != null) {
                            val a = activity.window.attributes
                            if (on) {
                                // Only modes with the current physical width and height count.
                                val cur = display.mode
                                // Example: with modes of 60, 90 and 120 Hz at the current size and
                                // a 144 Hz mode at another size, the 120 Hz mode wins. If nothing
                                // matches, the window is left unchanged.
                                val best = display.supportedModes
                                    .filter {
                                        it.physicalWidth == cur.physicalWidth &&
                                            it.physicalHeight == cur.physicalHeight
                                    }
                                    .maxByOrNull { it.refreshRate }
                                if (best != null) {
                                    a.preferredDisplayModeId = best.modeId
                                    a.preferredRefreshRate = best.refreshRate
                                    activity.window.attributes = a
                                }
                            } else {
                                // Zero for both fields means no preference, which returns mode and
                                // rate choice to the system.
                                a.preferredDisplayModeId = 0
                                a.preferredRefreshRate = 0f
                                activity.window.attributes = a
                            }
                        }
                        // Answered null on every path, including a null display where nothing
                        // changes.
                        result.success(null)
                    }
                    "pickSound" -> {
                        // System notification-sound picker; the activity answers the result.
                        val current = call.argument<String>("current")
                        // A sound pick from an earlier call that is still waiting is answered null
                        // before its callback on the activity is replaced.
                        activity.ringtoneCallback?.success(null)
                        activity.ringtoneCallback = result
                        // These string actions and extras are the values behind RingtoneManager's
                        // picker constants. They ask for notification sounds only, with the
                        // default and silent entries hidden.
                        val intent = Intent("android.intent.action.RINGTONE_PICKER")
                        intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_NOTIFICATION)
                        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", false)
                        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false)
                        if (!current.isNullOrEmpty()) {
                            // The current sound is preselected only when a non-empty string is
                            // given.
                            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(current))
                        }
                        try {
                            // The chosen sound returns to the activity's result path with request
                            // code 7311.
                            activity.startActivityForResult(intent, 7311)
                        } catch (_: Exception) {
                            // If the picker cannot start, the callback is cleared and the call
                            // answered null at once.
                            activity.ringtoneCallback = null
                            result.success(null)
                        }
                    }
                    "isLowEnd" -> {
                        // True for low-RAM devices or under 3.5 GB of total memory.
                        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
                        // getMemoryInfo fills the MemoryInfo object in place, which is why the
                        // call sits inside also.
                        val mi = android.app.ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
                        // Example: 3,000,000,000 bytes of total memory counts as low-end even when
                        // isLowRamDevice is false, while 4,000,000,000 counts only if the system
                        // marks the device low-RAM.
                        val lowRam = am.isLowRamDevice || mi.totalMem < 3_500_000_000L
                        result.success(lowRam)
                    }
                    "isWatch" -> result.success(activity.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH))
                    "headphones" -> {
                        // True while any audio output is a headset, headphones or Bluetooth.
                        val on = try {
                            // Any exception from the audio service or its device list is caught
                            // and answers false.
                            val am = activity.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
                            am.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS).any {
                                // TYPE_BLE_HEADSET is checked only in the else arm and only on API
                                // 31 and up.
                                when (it.type) {
                                    android.media.AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                                    android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET,
                                    android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                                    android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                                    android.media.AudioDeviceInfo.TYPE_USB_HEADSET,
                                    android.media.AudioDeviceInfo.TYPE_HEARING_AID -> true
                                    else -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                                        it.type == android.media.AudioDeviceInfo.TYPE_BLE_HEADSET
                                }
                            }
                        } catch (_: Exception) { false }
                        result.success(on)
                    }
                    "openApp" -> {
                        // Launches another installed app by package name; false when it
                        // has no launch intent or fails to start.
                        val pkg = call.argument<String>("package")
                        // A null package and an app with no launcher entry both give a null launch
                        // intent, which answers false.
                        val launch = pkg?.let { activity.packageManager.getLaunchIntentForPackage(it) }
                        if (launch == null) { result.success(false); return }
                        // FLAG_ACTIVITY_NEW_TASK starts the other app in a task of its own rather
                        // than on this activity's back stack.
                        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        runCatching { activity.startActivity(launch) }
                            .onSuccess { result.success(true) }
                            .onFailure { result.success(false) }
                    }
                    else -> result.notImplemented()
                }
            }
            // Graphics compatibility branch: report the mode, switch it, and record that the
            // activity came up.
            9 -> {
                when (call.method) {
                    "state" -> result.success(mapOf(
                        "compat" to GpuCompat.isCompatMode(activity),
                        "detected" to GpuCompat.isGpuBlocked(activity),
                    ))
                    "set" -> {
                        // The reply is sent before anything changes; the switch itself runs later
                        // on the decor view's handler.
                        result.success(null)
                        // Only an explicit true enables compat mode; a false or missing value
                        // disables it.
                        val enable = call.argument<Boolean>("compat") == true
                        // Applied after a short delay so the reply reaches Dart first.
                        activity.window.decorView.postDelayed(CompatModeApplier(activity, enable), 150L)
                    }
                    "ready" -> {
                        // Records that the main activity came up.
                        activity.applicationContext.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE)
                            .edit().putBoolean("reached", true).apply()
                        // The preference write with apply() is queued, and the call answers
                        // without waiting for it.
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
            10 -> {
                // One fixed buzz pattern.
                if (call.method != "buzz") { result.notImplemented(); return }
                // API 31 and up reaches the default vibrator through VibratorManager; older
                // versions use the deprecated VIBRATOR_SERVICE.
                val vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // Three pulses with short gaps, the last one longest.
                val timings = longArrayOf(0, 350, 180, 350, 180, 600)
                // The timings alternate off and on, starting with off: 0 ms wait, 350 on, 180 off,
                // 350 on, 180 off and 600 on, about 1.66 s in all. A repeat index of -1 plays the
                // pattern once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(timings, -1)
                }
                result.success(null)
            }
            11 -> {
                when (call.method) {
                    "state" -> {
                        // A null default adapter means no NFC hardware, and "enabled" is then
                        // false as well.
                        val adapter = NfcAdapter.getDefaultAdapter(activity)
                        result.success(mapOf(
                            "available" to (adapter != null),
                            "enabled" to (adapter?.isEnabled == true),
                        ))
                    }
                    "write" -> {
                        val adapter = NfcAdapter.getDefaultAdapter(activity)
                        // Without an enabled adapter the call answers false and nothing is armed.
                        if (adapter == null || !adapter.isEnabled) { result.success(false); return }
                        // Arms a write: the next tag found in reader mode is handed to the callback.
                        NfcTagWriter.writing = true
                        val reader = NfcAdapter.getDefaultAdapter(activity)
                        if (reader != null) {
                            // An exception from enableReaderMode is swallowed, and the call still
                            // answers true with writing left set.
                            try {
                                // Reader mode covers NFC-A, -B, -F and -V tags with no extras
                                // Bundle. Found tags go to an NfcTagCallback that wraps the shared
                                // NfcTagWriter instance.
                                reader.enableReaderMode(
                                    activity,
                                    NfcTagCallback(NfcTagWriter.instance, activity),
                                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                                        NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
                                    null,
                                )
                            } catch (_: Throwable) {}
                        }
                        result.success(true)
                    }
                    "cancel" -> {
                        // Clears the armed flag first, then turns reader mode off through
                        // NfcTagWriter.
                        NfcTagWriter.writing = false
                        NfcTagWriter.disableReaderMode(activity)
                        result.success(null)
                    }
                    "listen" -> {
                        // Enables or disables the NfcToday component; DONT_KILL_APP keeps
                        // the running app alive and errors are ignored.
                        val on = call.argument<Boolean>("on") == true
                        // "on" enables only for an explicit true; anything else disables the
                        // component.
                        val flag = if (on) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        try {
                            val pm = activity.packageManager
                            val cmp = ComponentName(activity.packageName, "com.selrarix.app.NfcToday")
                            // The current setting is read first and written only when it differs,
                            // so repeated calls with the same value skip the package manager
                            // write.
                            if (pm.getComponentEnabledSetting(cmp) != flag) {
                                pm.setComponentEnabledSetting(cmp, flag, PackageManager.DONT_KILL_APP)
                            }
                        } catch (_: Throwable) {}
                        result.success(null)
                    }
                    "settings" -> {
                        // Tries the NFC settings screen first and the general wireless settings if
                        // that fails. If both fail, the call still answers null.
                        try { activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
                        catch (_: Throwable) {
                            try { activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) } catch (_: Throwable) {}
                        }
                        result.success(null)
                    }
                    else -> result.notImplemented()
                }
            }
            12 -> {
                when (call.method) {
                    "update" -> {
                        // Missing strings are stored as empty, so each of the four keys is present
                        // after an update.
                        activity.getSharedPreferences("selrarix_qs", Context.MODE_PRIVATE).edit()
                            .putString("today", call.argument<String>("today") ?: "")
                            .putString("pass", call.argument<String>("pass") ?: "")
                            .putString("todayLabel", call.argument<String>("todayLabel") ?: "")
                            .putString("passLabel", call.argument<String>("passLabel") ?: "")
                            .apply()
                        // Each tile service is asked to start listening so it can redraw from the
                        // saved values. A failure for one tile does not stop the other.
                        listOf(TodayTileService::class.java, PassTileService::class.java).forEach { cls ->
                            try {
                                TileService.requestListeningState(activity, ComponentName(activity, cls))
                            } catch (_: Throwable) {}
                        }
                        result.success(null)
                    }
                    "canAdd" -> result.success(if (Build.VERSION.SDK_INT >= 33) true else false)
                    "add" -> {
                        // requestAddTileService exists from API 33, which matches what "canAdd"
                        // reports, so older versions answer "unsupported".
                        if (Build.VERSION.SDK_INT >= 33) {
                            // API 33+ request to place a tile; the callback answers the result.
                            val which = call.argument<String>("tile") ?: "today"
                            // Any value other than "pass", including a missing one, selects the
                            // today tile together with its label key and icon.
                            val cls = if (which == "pass") PassTileService::class.java else TodayTileService::class.java
                            val labelKey = if (which == "pass") "passLabel" else "todayLabel"
                            val prefs = activity.getSharedPreferences("selrarix_qs", Context.MODE_PRIVATE)
                            // An empty or missing saved label falls back to "SelraRix".
                            val label = (prefs.getString(labelKey, "") ?: "").let { if (it.isEmpty()) "SelraRix" else it }
                            val icon = Icon.createWithResource(
                                activity,
                                if (which == "pass") R.drawable.ic_stat_pass else R.drawable.ic_stat_today,
                            )
                            // A null StatusBarManager answers "unsupported" before any request is
                            // made.
                            val sbm = activity.getSystemService(StatusBarManager::class.java)
                            if (sbm == null) {
                                result.success("unsupported")
                                return
                            }
                            try {
                                // ResultConsumer receives the system's answer on the main executor
                                // and replies to Dart then. An exception here answers
                                // "unsupported" instead.
                                sbm.requestAddTileService(
                                    ComponentName(activity, cls), label, icon,
                                    activity.mainExecutor,
                                    ResultConsumer(result),
                                )
                            } catch (_: Throwable) {
                                result.success("unsupported")
                            }
                        } else {
                            result.success("unsupported")
                        }
                    }
                    else -> result.notImplemented()
                }
            }
            13 -> {
                when (call.method) {
                    "list" -> {
                        // Notification sounds on internal storage, sorted by title.
                        val base = MediaStore.Audio.Media.INTERNAL_CONTENT_URI
                        val tones = ArrayList<Map<String, String>>()
                        try {
                            // Selects rows flagged is_notification, ordered case-insensitively by
                            // title. A null cursor or any exception from the query leaves the list
                            // empty.
                            activity.contentResolver.query(
                                base, arrayOf("_id", "title"), "is_notification != 0", null, "title COLLATE NOCASE",
                            )?.use { cursor ->
                                while (cursor.moveToNext()) {
                                    // Rows with a null title are skipped.
                                    val title = cursor.getString(1) ?: continue
                                    // The content Uri comes from appending the row id to the
                                    // internal audio collection.
                                    val uri = ContentUris.withAppendedId(base, cursor.getLong(0))
                                    // Entries keep the query order, so distinctBy later keeps the
                                    // first row of each title as sorted. The comparison is exact,
                                    // so "Chime" and "chime" both stay.
                                    tones.add(mapOf("title" to title, "uri" to uri.toString()))
                                }
                            }
                        } catch (_: Exception) {}
                        // Several sounds can share a title; only the first of each is kept.
                        result.success(tones.distinctBy { it["title"] })
                    }
                    "play" -> {
                        val uriStr = call.argument<String>("uri")
                        // Any earlier preview is stopped first; a null or empty uri plays
                        // the default notification sound.
                        try { RingtoneHolder.ringtone?.stop() } catch (_: Exception) {}
                        // The holder is cleared before the new sound is looked up, so a failed
                        // lookup leaves no earlier ringtone behind.
                        RingtoneHolder.ringtone = null
                        val uri = if (uriStr.isNullOrEmpty()) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else Uri.parse(uriStr)
                        try {
                            // getRingtone can return null; then nothing plays, but the call still
                            // answers true.
                            val r = RingtoneManager.getRingtone(activity, uri)
                            if (r != null) {
                                // Played as a notification sound.
                                r.audioAttributes = AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build()
                                r.play()
                                // Stored only after play() returns, so "stop" or the next "play"
                                // can stop this preview. An exception clears the holder instead.
                                RingtoneHolder.ringtone = r
                            }
                        } catch (_: Exception) { RingtoneHolder.ringtone = null }
                        // The answer is true even when no sound could be played.
                        result.success(true)
                    }
                    "stop" -> {
                        // Stopping with no preview running does nothing and still answers true.
                        try { RingtoneHolder.ringtone?.stop() } catch (_: Exception) {}
                        RingtoneHolder.ringtone = null
                        result.success(true)
                    }
                    else -> result.notImplemented()
                }
            }
            // Bluetooth calls go to handleBluetooth.
            14 -> handleBluetooth(call, result)
            16 -> {
                // Text to speech through SpeechHelper; the engine starts on first use.
                val text = call.argument<String>("text") ?: ""
                val lang = call.argument<String>("lang") ?: ""
                val ctx = activity.applicationContext
                when (call.method) {
                    "speak" -> {
                        // "speak" answers null at once, before any speech has happened.
                        SpeechHelper.runWhenReady(ctx, SpeechTask(text, lang))
                        result.success(null)
                    }
                    "speakWait" -> {
                        // An earlier waiting result is answered first; this one is answered when
                        // its own utterance is done, fails or stops.
                        SpeechHelper.finishCallback()
                        // The Result is parked on SpeechHelper instead of being answered here.
                        SpeechHelper.doneCallback = result
                        // A fresh random token is made for each speakWait call and shared between
                        // SpeechHelper and this SpeakTask.
                        SpeechHelper.stopToken = java.util.UUID.randomUUID().toString()
                        SpeechHelper.runWhenReady(ctx, SpeakTask(text, lang, SpeechHelper.stopToken))
                    }
                    "language" -> SpeechHelper.runWhenReady(ctx, SpeechTask(result, lang))
                    else -> result.notImplemented()
                }
            }
            else -> {
                // Any kind without its own branch lands here and serves only "update".
                if (call.method != "update") { result.notImplemented(); return }
                @Suppress("UNCHECKED_CAST")
                val m = call.arguments as? Map<String, Any?>
                // Non-map arguments skip storing and refreshing, but the call is still answered
                // null.
                if (m != null) {
                    val activity = activity
                    // Missing values fall back to done 0, goal 1 and streak 0, with next empty and
                    // live false. A number of another type is truncated by toInt().
                    activity.getSharedPreferences("selrarix_wear", Context.MODE_PRIVATE).edit()
                        .putInt("done", (m["done"] as? Number)?.toInt() ?: 0)
                        .putInt("goal", (m["goal"] as? Number)?.toInt() ?: 1)
                        .putInt("streak", (m["streak"] as? Number)?.toInt() ?: 0)
                        .putString("next", m["next"] as? String ?: "")
                        .putBoolean("live", m["live"] as? Boolean ?: false)
                        .apply()
                    try {
                        // Both the system UI and the tile viewer requesters are asked to refresh.
                        // A single try wraps the loop, so if the first requester throws, the
                        // second is skipped.
                        val requesters = arrayListOf<TileUpdateRequester>(SysUiTileUpdateRequester(activity), ViewerTileUpdateRequester(activity))
                        for (requester in requesters) {
                            requester.requestUpdate()
                        }
                    } catch (_: Throwable) {}
                    // Ask the watch face to refresh our complication provider.
                    try {
                        // The PendingIntent is built with FLAG_IMMUTABLE and travels in the
                        // broadcast below.
                        val pi = PendingIntent.getActivity(this.activity, 0, Intent(""), PendingIntent.FLAG_IMMUTABLE)
                        // The broadcast targets one package and names GymComplicationService as
                        // the provider whose complications should update; any error is ignored.
                        val intent = Intent("android.support.wearable.complications.ACTION_REQUEST_UPDATE_ALL").apply {
                            setPackage("com.google.android.wearable.app")
                            putExtra("android.support.wearable.complications.EXTRA_PROVIDER_COMPONENT", ComponentName(this@ChannelHandler.activity, GymComplicationService::class.java))
                            putExtra("android.support.wearable.complications.EXTRA_PENDING_INTENT", pi)
                        }
                        this.activity.sendBroadcast(intent)
                    } catch (_: Throwable) {}
                }
                // Answered null whether or not the map was stored.
                result.success(null)
            }
        }
    }

    /**
     * Serves the Bluetooth channel. "listen" and "exchange" start daemon threads, and "permission"
     * parks the Result in BluetoothBridge until the permission answer arrives.
     */
    private fun handleBluetooth(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "listen" -> {
                // Only a Boolean true turns listening on; any other value closes the servers.
                if (call.argument<Any>("on") == true) {
                    // The socket check and thread start run under the BluetoothBridge.INSTANCE
                    // lock. Loops start only when no server sockets are registered and connect
                    // permission is held.
                    synchronized(BluetoothBridge.INSTANCE) {
                        if (BluetoothBridge.serverSockets.isEmpty() && BluetoothBridge.hasConnectPermission(activity)) {
                            val adapter = BluetoothBridge.getBluetoothAdapter(activity)
                            if (adapter != null) {
                                // A new generation; two daemon listen loops share it.
                                BluetoothBridge.generation++
                                val generation = BluetoothBridge.generation
                                // The generation is raised and captured before the threads start,
                                // so both loops share a number newer than any earlier loop's. The
                                // two loops differ only in the 0 or 1 given to
                                // BluetoothSocketFactory.
                                val first = Thread(ListenLoop(generation, BluetoothSocketFactory(adapter, 0)))
                                // Daemon threads do not keep the process alive on their own.
                                first.isDaemon = true
                                first.start()
                                val second = Thread(ListenLoop(generation, BluetoothSocketFactory(adapter, 1)))
                                second.isDaemon = true
                                second.start()
                            }
                        }
                    }
                } else {
                    BluetoothBridge.INSTANCE.closeServers()
                }
                // Answered null whether or not any loop was started.
                result.success(null)
            }
            "permission" -> {
                // When permission is already held, the call answers true without prompting.
                if (BluetoothBridge.hasConnectPermission(activity)) {
                    result.success(true)
                    return
                }
                // An earlier unanswered request is answered false before asking again.
                BluetoothBridge.pendingPermission?.success(false)
                BluetoothBridge.pendingPermission = result
                // Request code 4391 tags this request in the activity's permission result.
                activity.requestPermissions(arrayOf("android.permission.BLUETOOTH_CONNECT"), 4391)
            }
            "state" -> {
                val adapter = BluetoothBridge.getBluetoothAdapter(activity)
                val granted = BluetoothBridge.hasConnectPermission(activity)
                // "enabled" requires the permission first; isEnabled is read only when access is
                // granted, and any exception from it counts as false.
                val enabled = granted && runCatching { adapter != null && adapter.isEnabled }.getOrDefault(false)
                result.success(mapOf(
                    "available" to (adapter != null),
                    "granted" to granted,
                    "enabled" to enabled,
                ))
            }
            "settings" -> {
                // A failure to open Bluetooth settings is ignored.
                runCatching { activity.startActivity(Intent("android.settings.BLUETOOTH_SETTINGS")) }
                result.success(null)
            }
            "exchange" -> {
                // Missing data becomes an empty array and missing last an empty string; toWatch is
                // true only for a Boolean true.
                val data = call.argument<ByteArray>("data") ?: ByteArray(0)
                val last = call.argument<String>("last") ?: ""
                val toWatch = call.argument<Any>("toWatch") == true
                val adapter = BluetoothBridge.getBluetoothAdapter(activity)
                if (adapter != null && BluetoothBridge.hasConnectPermission(activity)) {
                    // An exception from isEnabled counts as disabled. On success,
                    // BluetoothDeviceFinder holds the Result, and the method returns without
                    // answering.
                    if (runCatching { adapter.isEnabled }.getOrDefault(false)) {
                        // The exchange answers the result from its daemon thread.
                        val thread = Thread(BluetoothDeviceFinder(data, adapter, last, toWatch, result))
                        thread.isDaemon = true
                        thread.start()
                        return
                    }
                }
                // A missing adapter, a missing permission or a disabled adapter all answer null.
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}
