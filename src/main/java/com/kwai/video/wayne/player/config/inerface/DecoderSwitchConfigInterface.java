/*
 * Getters the player queries to decide when to switch between hardware and software decoding; each
 * returns one setting, and the interface itself fixes no units, ranges or defaults.
 */
package com.kwai.video.wayne.player.config.inerface;

/** The player's hardware/software decoder switching thresholds. */
public interface DecoderSwitchConfigInterface {
    int getDecoderSwitchMode();

    int getChaseFrameCntThreshold();

    int getChaseCostThreshold();

    boolean enableFallBackSoftForClick();

    boolean enableFallBackSoftForSlideDown();

    int getDecoderSwitchDelayThreshold();

    int getDoNoNeedSwitchDelayThreshold();

    boolean enableDecoderSwitchWhenSoft();

    int getPlayerIdForFallbackToSoft();

    int getDurationForHlsFallbackToSoft();

    int getDeviceScoreFor1080p();
}
