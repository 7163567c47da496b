/*
 * A Runnable that writes the chosen mode, "compat" or "normal", synchronously, then relaunches
 * MainActivity in a fresh task and kills the current process.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.selrarix.app.MainActivity;

/**
 * Applies a graphics-mode choice: stores it under "mode" in "selrarix_graphics" and restarts the
 * app, so SelraRixApplication applies the runtime flag on the next start.
 */
public final class CompatModeApplier implements Runnable {
    private final Activity activity;
    private final boolean enable;

    public CompatModeApplier(Activity activity, boolean enable) {
        this.activity = activity;
        this.enable = enable;
    }

    @Override
    public void run() {
        // Committed, not applied, because the process ends right after.
        activity.getSharedPreferences("selrarix_graphics", Context.MODE_PRIVATE).edit()
                .putString("mode", enable ? "compat" : "normal").commit();
        Intent intent = new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Killing this process makes the relaunch start in a new process, so the startup code runs
        // again and reads the stored mode.
        Process.killProcess(Process.myPid());
    }
}
