package com.kuaishou.live.playeradapter.statistics;

import com.kwai.video.waynelive.LivePlayerController;

import livelog.LiveLogParams;
import livelog.LiveLogReporter;

import java.util.Map;

/**
 * Live log reporter for a stream played by a live player.
 */
public class PlayerLiveLogReporter extends LiveLogReporter {

    public final LivePlayerController playerController;

    public PlayerLiveLogReporter(LivePlayerController playerController, LiveLogParams params, Map<String, String> feedInfo) {
        super(params, feedInfo);
        this.playerController = playerController;
    }
}
