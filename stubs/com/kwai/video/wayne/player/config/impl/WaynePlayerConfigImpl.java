/*
 * Quality lists are stored as unmodifiable copies, so the caller's later edits go unseen; null
 * becomes an empty list.
 */
package com.kwai.video.wayne.player.config.impl;

import com.kwai.video.wayne.player.config.inerface.KSConfigGetInterface;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the video player SDK's config holder: one process-wide config that keeps what the
 * app sets.
 */
public class WaynePlayerConfigImpl implements KSConfigGetInterface {
    private static final WaynePlayerConfigImpl CONFIG = new WaynePlayerConfigImpl();

    private volatile KSUserFeature mUserFeature = KSUserFeature.KSUserFeature_normal;
    private volatile List<QualityRateModel> mQualityList = Collections.emptyList();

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

    @Override
    public void setQualityList(List<QualityRateModel> qualityList) {
        mQualityList = qualityList == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(qualityList));
    }

    @Override
    public List<QualityRateModel> getQualityList() {
        return mQualityList;
    }
}
