package com.velbeno.gateway.pay.api;

/**
 * The pay SDK's switches, handed to {@link PayManager} when the SDK is set up.
 */
public class KwaiPayConfig {
    public boolean mEnableAggregateLog;
    /** Page address prefixes that bridge reports name their pages by. */
    public java.util.List<String> mAggregateSourceList;
    /** Sampling rate of bridge reports per "namespace.command" (0 when not listed). */
    public java.util.Map<String, Float> mBridgeSamplingRates;

    public java.util.List<String> getAggregateSourceList() {
        return mAggregateSourceList;
    }

    public float getBridgeSamplingRate(String namespace, String bridgeCommand) {
        if (mBridgeSamplingRates == null) {
            return 0f;
        }
        Float rate = mBridgeSamplingRates.get(namespace + "." + bridgeCommand);
        return rate == null ? 0f : rate;
    }

    /** Whether pay logs are buffered and sent in batches. */
    public boolean enableAggregateLog() {
        return mEnableAggregateLog;
    }
}
