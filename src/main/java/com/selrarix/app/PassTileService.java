package com.selrarix.app;

import app.channel.GymTileService2;

/**
 * Supplies the keys GymTileService2 asks for. The open extra and the subtitle key are both "pass".
 */
public final class PassTileService extends GymTileService2 {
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
