/*
 * Base for Quick Settings tiles that open MainActivity at a route. When the tile becomes visible,
 * onStartListening reads the label and subtitle from a shared preferences file under the keys the
 * subclass names, then redraws the tile. A tap launches MainActivity with the subclass's open
 * value as an extra and collapses the panel. Both entry points are final, so subclasses only
 * supply the three values.
 */
package app.channel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.selrarix.app.MainActivity;

/**
 * Quick Settings tile base. Subclasses supply the selrarix_qs keys for the label and subtitle, and
 * the value sent as the selrarix_open extra.
 */
public abstract class QuickSettingsTileService extends TileService {
    public abstract String getLabelKey();

    public abstract String getOpenExtra();

    public abstract String getSubtitleKey();

    @Override
    public final void onClick() {
        super.onClick();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is required to start an activity from a service. With SINGLE_TOP, a
        // MainActivity already on top gets the extra through onNewIntent instead of a second copy
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("selrarix_open", this.getOpenExtra());
        Runnable launch = () -> this.startActivityAndCollapse(intent);
        // On a locked device the launch runs only after the user unlocks.
        if (this.isLocked()) {
            this.unlockAndRun(launch);
        } else {
            launch.run();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile tile = this.getQsTile();
        if (tile == null) {
            return;
        }
        // Always shown as inactive, whatever has been stored.
        tile.setState(Tile.STATE_INACTIVE);
        String labelKey = this.getLabelKey();
        SharedPreferences prefs = this.getSharedPreferences("selrarix_qs", MODE_PRIVATE);
        String subtitle = "";
        String label = prefs.getString(labelKey, "");
        // Normalised to an empty string, so the length check below needs no null test.
        if (label == null) {
            label = "";
        }

        // An empty or missing stored label keeps the tile's existing label.
        if (label.length() > 0) {
            tile.setLabel(label);
        }

        // Tile.setSubtitle exists from API 29; older devices show the label only.
        if (Build.VERSION.SDK_INT >= 29) {
            String subtitleKey = this.getSubtitleKey();
            String stored = this.getSharedPreferences("selrarix_qs", MODE_PRIVATE).getString(subtitleKey, "");
            if (stored != null) {
                subtitle = stored;
            }

            // An empty subtitle is passed as null so the tile shows none.
            tile.setSubtitle(subtitle.length() == 0 ? null : subtitle);
        }

        // The state, label and subtitle set above only reach the system panel through updateTile.
        tile.updateTile();
    }
}
