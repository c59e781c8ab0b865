package com.kwai.video.wayne.player.multisource.switcher;

/**
 * Stand-in for the video player SDK's reason for fetching a play source; the SDK is not served, and
 * the app only passes the reason on to its source switchers.
 */
public class FetchReason {
}
