package com.kwai.video.waynelive.qosmoniter;

/**
 * Stand-in for the live player SDK's QoS monitor settings (the SDK is not served): the stall and
 * CDN switch thresholds the player is built with.
 */
public class QosMonitorConfig {
    public int mEmptyReadSizeDurationSec;
    public boolean mEnableAutoSwitchCDN;
    public int mStalledDurationSecInOneMinute;
}
