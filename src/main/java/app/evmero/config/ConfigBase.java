/*
 * Declares the read side of the log SDK configuration as abstract getters, and newBuilder returns
 * a ConfigBuilder whose build returns a ConfigBase again. Most values are plain fields, but the
 * nine typed Provider2 are read through get on each use, so device ids, params, privacy consent
 * and similar values are not fixed when the config is made. Only getForceCollectIsp and
 * getMccEnabled have bodies, and both return null.
 */
package app.evmero.config;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The log SDK's configuration as its parts read it; EvmeroConfig is the built value. */
public abstract class ConfigBase {
    public abstract int getPlatform();
    public abstract Provider2<String> getDeviceId();
    public abstract Provider2<String> getRandomDeviceId();
    public abstract Provider2<String> getDeviceIdTag();
    public abstract Provider2<String> getOaid();
    public abstract AgentInfo getAgent();
    public abstract ErrorReporter getLogger();
    public abstract List<String> getHosts();
    public abstract Provider2<Map<String, String>> getParams();
    public abstract Provider2<Boolean> getAgreePrivacyProto();
    public abstract String getIuId();
    public abstract boolean isEncryptLog();
    public abstract boolean isEncryptSensitiveLog();
    public abstract boolean isAllowDelayInitButLostSomeEvent();
    public abstract boolean isForceCrashWhenParseEncryptKeyFailed();
    public abstract long getLogReportIntervalMs();
    /**
     * A single fixed share; the supplier below gives one for each okhttp Request instead, from 0
     * to 1.
     */
    public abstract float getApiSuccessSampleRatio();
    public abstract RatioSupplier getApiSuccessSampleRatioSupplier();
    public abstract List<File> getAppDiskUsageAdditionalDirs();
    public abstract boolean isAutoLaunchEvent();
    public abstract boolean isAutoAddAppUsageEvent();
    public abstract long getAppUsageSaveInterval();
    public abstract long getAppUsageFirstReportInterval();
    public abstract long getAppUsageReportInterval();
    public abstract long getNewSessionBkgIntervalMs();
    public abstract long getHotLaunchBkgIntervalMs();
    /**
     * Boxed, unlike the other flags, so null is a possible answer besides true and false.
     */
    public abstract Boolean getShowPageInfoView();
    public abstract long getApiConnectTimeout();
    public abstract long getApiReadTimeout();
    public abstract long getApiWriteTimeout();
    public abstract boolean isAutoWifiStatEvent();
    public abstract boolean isAutoDeviceStatEvent();
    public abstract long getWifiStatIntervalMs();
    public abstract boolean isUseRealMetrics();
    public abstract Provider2<String> getSafetyId();
    public abstract Provider2<String> getStyleType();
    public abstract boolean isEnableQrDebugLogger();
    public abstract LaunchEventListener getOnAddLaunchEventListener();
    public abstract Provider2<String> getCustomGlobalAttr();
    public abstract boolean isVerifyEventIdReport();
    public abstract boolean isLogEventDetail();
    public abstract boolean isAutoHeartBeatEvent();
    public abstract long getHeartbeatInterval();
    public abstract long getHeartbeatSaveInterval();
    public abstract boolean isInjectAzerothLoggerImpl();
    public abstract ConfigBuilder newBuilder();

    /** Whether events collect the mobile operator even when not asked to; this config has no such option, so null. */
    public Provider2<Boolean> getForceCollectIsp() {
        // Callers get null, not a Provider2 that answers false, so they must handle a missing
        // supplier.
        return null;
    }

    /** Whether the mcc header may be sent; this config has no such option, so null. */
    public Provider2<Boolean> getMccEnabled() {
        return null;
    }
}
