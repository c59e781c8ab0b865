package com.kwai.video.wayne.player.main;

import com.kwai.video.wayne.player.builder.WayneBuildData;

/**
 * Stand-in for the Wayne video player engine's player (not served by a registry): the type that player
 * components are attached to and detached from; its retries and the data it was built from.
 */
public interface IWaynePlayer extends IPlayerListener {

    int getRetryCount();

    String getRetryDebugInfo();

    WayneBuildData getWaynePlayerBuildData();
}
