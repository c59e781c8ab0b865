package com.kwai.video.player.misc;

/** Stand-in for the Kwai player SDK's user info config (SDK not served), handed to the Aemon core as it is. */
public class KsUserInfoConfig {
}
