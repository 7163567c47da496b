package com.selrarix.app;

import app.channel.QuickSettingsTileService;

/**
 * Supplies the keys QuickSettingsTileService asks for. The open extra and the subtitle key are both
 * "pass".
 */
public final class PassTileService extends QuickSettingsTileService {
    public final String openExtra;
    public final String labelKey;
    public final String subtitleKey;

    public PassTileService() {
        openExtra = "pass";
        labelKey = "passLabel";
        subtitleKey = "pass";
    }

    @Override
    public final String getLabelKey() {
        return labelKey;
    }

    @Override
    public final String getOpenExtra() {
        return openExtra;
    }

    @Override
    public final String getSubtitleKey() {
        return subtitleKey;
    }
}
