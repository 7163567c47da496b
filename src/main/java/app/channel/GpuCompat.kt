package app.channel

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.ContextWrapper
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import app.util.Lazy
import java.util.regex.Pattern

/**
 * Decides whether the app should use the compatibility rendering mode: a manual "mode" setting,
 * a GPU renderer blocklist and a stuck-launch watchdog, all kept in the "selrarix_graphics"
 * preferences.
 */
object GpuCompat {

    /**
     * Consecutive strikes needed before the stuck flag is set.
     */
    private const val STUCK_THRESHOLD = 2
    private const val CLEAN_EXIT_WINDOW = 20_000L

    // Holds the compiled renderer blocklist pattern.
    val patternHolder = Lazy { Pattern.compile("""PowerVR SGX|Mali-4\d\d|Adreno \(TM\) [34]\d\d""", Pattern.CASE_INSENSITIVE) }

    /** "compat" forces the compatibility mode, "normal" turns it off, anything else decides automatically. */
    @JvmStatic fun isCompatMode(context: Context): Boolean {
        val prefs = context.applicationContext.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE)
        return when (prefs.getString("mode", "auto")) {
            "compat" -> true
            "normal" -> false
            else -> isGpuBlocked(context) // "auto": block only matched GPUs + the stuck watchdog
        }
    }

    /** The currently-running GPU matches the blocklist OR the stuck-launch watchdog tripped. Renderer
     *  probed once (EGL, no View) and cached; a probe failure caches "". */
    fun isGpuBlocked(context: Context): Boolean {
        val prefs = context.applicationContext.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE)
        // Probed only when nothing is cached. A failed probe is cached as well, so the probe never
        // runs again.
        val renderer = prefs.getString("gpu", null) ?: probeRenderer().also {
            prefs.edit().putString("gpu", it).commit()
        }
        // The stuck flag blocks whatever the renderer is, and nothing here clears it.
        return (patternHolder.getValue() as Pattern).matcher(renderer).find() || prefs.getBoolean("stuck", false)
    }

    /** Creates a throwaway EGL context just to read GL_RENDERER. No drawing, no Surface/View. */
    private fun probeRenderer(): String {
        val d = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (d == EGL14.EGL_NO_DISPLAY) return ""
        val v = IntArray(2)
        // Major and minor versions are written to v[0] and v[1].
        if (!EGL14.eglInitialize(d, v, 0, v, 1)) return ""
        return try {
            val cfgA = arrayOfNulls<EGLConfig>(1)
            val n = IntArray(1)
            // Asks for an ES2 config with a pbuffer surface, since there is no window to render
            // into.
            val cfgAttrs = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE)
            if (!EGL14.eglChooseConfig(d, cfgAttrs, 0, cfgA, 0, 1, n, 0) || n[0] == 0) return ""
            val cfg = cfgA[0] ?: return ""
            val ctx = EGL14.eglCreateContext(d, cfg, EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
            if (ctx == EGL14.EGL_NO_CONTEXT) return ""
            // A 1x1 pbuffer gives glGetString a current context to query.
            val surf = EGL14.eglCreatePbufferSurface(d, cfg,
                intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0)
            try {
                if (surf == EGL14.EGL_NO_SURFACE || !EGL14.eglMakeCurrent(d, surf, surf, ctx)) return ""
                GLES20.glGetString(GLES20.GL_RENDERER) ?: ""
            } finally {
                // Unbinds before destroying, on every path once the context exists.
                EGL14.eglMakeCurrent(d, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                if (surf != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(d, surf)
                EGL14.eglDestroyContext(d, ctx)
            }
        } catch (_: Throwable) {
            ""
        } finally {
            // Terminates the display on every path after a successful initialize, including the
            // early returns.
            EGL14.eglTerminate(d)
        }
    }

    /**
     * Stuck-launch watchdog, evaluated when a previous launch left "launchAt" set.
     *
     * A launch that never set "reached" counts as a strike. One that did counts only when, on API
     * 30+, the system recorded a native crash or ANR within [CLEAN_EXIT_WINDOW] ms of its start;
     * otherwise the strikes reset. After [STUCK_THRESHOLD] strikes the stuck flag sends the next
     * launches to compat.
     */
    @JvmStatic fun checkStuckLaunch(context: ContextWrapper) {
        val prefs = context.applicationContext.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE)
        val launchAt = prefs.getLong("launchAt", 0L)
        if (launchAt == 0L) return // no unfinished launch recorded
        // Two launches in a row that never set "reached" give 2 strikes and set stuck. A reached
        // launch with no recorded exit resets the strikes to 0, and below API 30 a reached launch
        // always resets them.
        val strikes = if (prefs.getBoolean("reached", false)) {
            // The launch got far enough: count it only if the system recorded a crash or ANR during it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasRecentExit(context, launchAt))
                prefs.getInt("strikes", 0) + 1 else 0
        } else {
            prefs.getInt("strikes", 0) + 1 // never set "reached"
        }
        // Clearing launchAt means each launch is judged only once.
        val e = prefs.edit().putLong("launchAt", 0L).putInt("strikes", strikes)
        if (strikes >= STUCK_THRESHOLD) e.putBoolean("stuck", true)
        e.commit()
    }

    /** True if the system recorded a native crash or an ANR of this app within [CLEAN_EXIT_WINDOW] ms
     *  after [launchAt]. Requires API 30; otherwise (or on any failure) false. */
    private fun hasRecentExit(context: ContextWrapper, launchAt: Long): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        return runCatching {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // pid 0 and maxNum 0 ask for all recorded exits of the package. The window is
            // inclusive: launchAt + 20000 still counts, launchAt + 20001 does not.
            am.getHistoricalProcessExitReasons(context.packageName, 0, 0).any { info ->
                (info.reason == ApplicationExitInfo.REASON_ANR ||
                    info.reason == ApplicationExitInfo.REASON_CRASH_NATIVE) &&
                    info.timestamp in launchAt..(launchAt + CLEAN_EXIT_WINDOW)
            }
        }.getOrDefault(false)
    }
}
