package com.kwai.video.wayne.player.config.impl;

import com.kwai.video.wayne.player.config.inerface.KSConfigGetInterface;

/**
 * Stand-in for the video player SDK's config holder: one process-wide config that keeps what the
 * app sets.
 */
public class WaynePlayerConfigImpl implements KSConfigGetInterface {
    private static final WaynePlayerConfigImpl CONFIG = new WaynePlayerConfigImpl();

    private volatile KSUserFeature mUserFeature = KSUserFeature.KSUserFeature_normal;

    public static KSConfigGetInterface getConfigGet() {
        return CONFIG;
    }

    @Override
    public void setUserFeature(KSUserFeature feature) {
        mUserFeature = feature;
    }

    @Override
    public KSUserFeature getUserFeature() {
        return mUserFeature;
    }
}
