package com.kwai.video.wayne.player.config.ks_sub;

/** Stand-in for the video player SDK's HLS quality entry: one quality the player may offer, by the name shown to the user. */
public class QualityRateModel {
    public final String qualityShow;

    public QualityRateModel(String qualityShow) {
        this.qualityShow = qualityShow;
    }
}
