package app.channel

import android.content.ComponentName
import android.content.pm.PackageManager
import com.selrarix.app.MainActivity

/**
 * Swaps the launcher icon by toggling which activity-alias is the enabled MAIN entry. The chosen
 * alias is enabled, the "default" alias is disabled and every other alias is reset to its manifest
 * state.
 */
object AppIconSwitcher {
    val iconNames = listOf(
        "default", "light", "sand", "graphite", "sage", "night", "material", "medal", "glass", "stopwatch", "marble",
    )

    fun componentFor(activity: MainActivity, name: String): ComponentName {
        // "sand" maps to com.selrarix.app.IconSand. The package is fixed, not taken from the
        // activity.
        val classSuffix = "Icon" + name.replaceFirstChar { it.uppercase() }
        return ComponentName(activity, "com.selrarix.app.$classSuffix")
    }

    /** The currently-enabled launcher icon, or "default" when none of the alternate aliases is enabled. */
    fun getActiveIcon(activity: MainActivity): String {
        val pm = activity.packageManager
        for (name in iconNames) {
            // "default" is the answer whenever no alternate is explicitly enabled. An alternate
            // left in its manifest state does not count as active.
            if (name == "default") continue
            if (pm.getComponentEnabledSetting(componentFor(activity, name)) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) return name
        }
        return "default"
    }

    /** Enables [name], disables "default" (unless chosen) and resets the other aliases to their
     *  manifest state. No-op when it's already active. */
    fun setActiveIcon(activity: MainActivity, name: String) {
        if (getActiveIcon(activity) == name) return
        val pm = activity.packageManager
        // Enabled before the others change, so at every step at least one launcher entry stays
        // enabled.
        pm.setComponentEnabledSetting(
            componentFor(activity, name), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )
        for (other in iconNames) {
            if (other == name) continue
            pm.setComponentEnabledSetting(
                componentFor(activity, other),
                if (other == "default") PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP,
            )
        }
    }
}
