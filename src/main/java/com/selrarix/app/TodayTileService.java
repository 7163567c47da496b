package com.selrarix.app;

import app.channel.QuickSettingsTileService;

/**
 * Supplies the keys QuickSettingsTileService asks for. The open extra and the subtitle key are both
 * "today".
 */
public final class TodayTileService extends QuickSettingsTileService {
    public final String openExtra;
    public final String labelKey;
    public final String subtitleKey;

    public TodayTileService() {
        openExtra = "today";
        labelKey = "todayLabel";
        subtitleKey = "today";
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
