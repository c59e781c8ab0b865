package com.kwai.video.wayne.player.config.inerface;

import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import java.util.List;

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

    /** The HLS qualities offered, in display order. */
    void setQualityList(List<QualityRateModel> qualityList);

    List<QualityRateModel> getQualityList();
}
