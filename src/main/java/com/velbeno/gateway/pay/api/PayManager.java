package com.velbeno.gateway.pay.api;

/**
 * Entry of the pay SDK: holds its config and the switches of its loggers.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private KwaiPayConfig mKwaiPayConfig;
    private SingleMonitorConfig mSingleMonitorConfig;
    private boolean mEnableKeyLogger;
    private boolean mEnableSentryLogger;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public KwaiPayConfig getKwaiPayConfig() {
        return mKwaiPayConfig;
    }

    public void setKwaiPayConfig(KwaiPayConfig kwaiPayConfig) {
        mKwaiPayConfig = kwaiPayConfig;
    }

    /** When repeated payment failures and cancels are reported; null while none was set. */
    public SingleMonitorConfig getSingleMonitorConfig() {
        return mSingleMonitorConfig;
    }

    public void setSingleMonitorConfig(SingleMonitorConfig config) {
        mSingleMonitorConfig = config;
    }

    /** Key business logs are sent remotely only when this is on. */
    public boolean isEnableKeyLogger() {
        return mEnableKeyLogger;
    }

    public void setEnableKeyLogger(boolean enable) {
        mEnableKeyLogger = enable;
    }

    /** Error logs are sent remotely only when this is on. */
    public boolean isEnableSentryLogger() {
        return mEnableSentryLogger;
    }

    public void setEnableSentryLogger(boolean enable) {
        mEnableSentryLogger = enable;
    }
}
