package com.velbeno.gateway.pay.api;

/**
 * The pay SDK's switches, handed to {@link PayManager} when the SDK is set up.
 */
public class KwaiPayConfig {
    public boolean mEnableAggregateLog;

    /** Whether pay logs are buffered and sent in batches. */
    public boolean enableAggregateLog() {
        return mEnableAggregateLog;
    }
}
