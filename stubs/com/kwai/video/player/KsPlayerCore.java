package com.kwai.video.player;

/** Stand-in for the Kwai player SDK's core kinds (SDK not served): IJK, Aemon, and Aemon from the dynamic (DVA) package. */
public enum KsPlayerCore {
    PLAYER_CORE_IJK,
    PLAYER_CORE_AEMON,
    PLAYER_CORE_AEMON_DVA
}
