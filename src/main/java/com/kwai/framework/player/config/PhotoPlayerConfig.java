package com.kwai.framework.player.config;

import com.kwai.sdk.switchconfig.SwitchConfig;

import dn.SpeedConfig;

/** The photo player's config: the server's player config model and the switches read from it. */
public class PhotoPlayerConfig {
    /** The player config model the server sent; its defaults until one arrives. */
    public static PlayerConfigModel sConfigModel = new PlayerConfigModel();

    /** Above 0 when only calveLio CDNs may serve playback (no P2SP URLs are built then). */
    public static int getCalveLioOnlyLevel() {
        return SwitchConfig.getInstance().getIntValue("calveLioOnlyLevel", 0);
    }

    /** The download speed cap config, or null when the server sets none. */
    public static SpeedConfig getSpeedConfig() {
        return SwitchConfig.getInstance().getValue("photoPlayerSpeedConfig", SpeedConfig.class, null);
    }
}
