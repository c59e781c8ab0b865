package com.kwai.video.wayne.player.builder;

/**
 * Stand-in for the video player SDK's build data (the data source a player is built from); the
 * SDK is not served, and the app only hands this object on.
 */
public class WayneBuildData {
}
