package com.kwai.video.wayne.player.config.inerface;

/**
 * Stand-in for the video player SDK's config reader: the settings the app hands to the player.
 */
public interface KSConfigGetInterface {
    enum KSUserFeature {
        KSUserFeature_normal,
        KSUserFeature_NewReflux
    }

    void setUserFeature(KSUserFeature feature);

    KSUserFeature getUserFeature();
}
