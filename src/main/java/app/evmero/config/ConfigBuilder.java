/*
 * Declares the write side of the log SDK configuration. Each setter returns the builder so that
 * calls chain, and build returns a ConfigBase. Every abstract getter of ConfigBase has a matching
 * setter here, while getForceCollectIsp and getMccEnabled have none and keep returning null. Only
 * deviceId, oaid and showPageInfoView can be read back from the builder, so those three can be
 * checked while it is still being filled.
 */
package app.evmero.config;

import java.io.File;
import java.util.List;
import java.util.Map;

/** Builder of the log SDK configuration; EvmeroConfig.EvmeroConfigBuilder fills it. */
public abstract class ConfigBuilder {
    public abstract ConfigBuilder setPlatform(int platform);
    /**
     * Takes a Provider2 rather than a value, so the id comes from its get when the config is read,
     * not at this call.
     */
    public abstract ConfigBuilder setDeviceId(Provider2<String> deviceId);
    /**
     * Reads the device-id supplier back before build, one of the builder's three getters.
     */
    public abstract Provider2<String> getDeviceId();
    public abstract ConfigBuilder setRandomDeviceId(Provider2<String> randomDeviceId);
    public abstract ConfigBuilder setDeviceIdTag(Provider2<String> deviceIdTag);
    public abstract ConfigBuilder setOaid(Provider2<String> oaid);
    /**
     * Like getDeviceId, hands back the supplier itself, not an oaid value.
     */
    public abstract Provider2<String> getOaid();
    public abstract ConfigBuilder setAgent(AgentInfo agent);
    public abstract ConfigBuilder setLogger(ErrorReporter logger);
    public abstract ConfigBuilder setHosts(List<String> hosts);
    public abstract ConfigBuilder setParams(Provider2<Map<String, String>> params);
    public abstract ConfigBuilder setAgreePrivacyProto(Provider2<Boolean> agreePrivacyProto);
    public abstract ConfigBuilder setIuId(String iuId);
    public abstract ConfigBuilder setEncryptLog(boolean encryptLog);
    public abstract ConfigBuilder setEncryptSensitiveLog(boolean encryptSensitiveLog);
    public abstract ConfigBuilder setAllowDelayInitButLostSomeEvent(boolean allowDelayInitButLostSomeEvent);
    public abstract ConfigBuilder setForceCrashWhenParseEncryptKeyFailed(boolean forceCrashWhenParseEncryptKeyFailed);
    public abstract ConfigBuilder setLogReportIntervalMs(long logReportIntervalMs);
    /**
     * Pairs with setApiSuccessSampleRatioSupplier, which gives a share from 0 to 1 for each okhttp
     * Request instead of one fixed value.
     */
    public abstract ConfigBuilder setApiSuccessSampleRatio(float apiSuccessSampleRatio);
    public abstract ConfigBuilder setApiSuccessSampleRatioSupplier(RatioSupplier apiSuccessSampleRatioSupplier);
    public abstract ConfigBuilder setAppDiskUsageAdditionalDirs(List<File> appDiskUsageAdditionalDirs);
    public abstract ConfigBuilder setAutoLaunchEvent(boolean autoLaunchEvent);
    public abstract ConfigBuilder setAutoAddAppUsageEvent(boolean autoAddAppUsageEvent);
    public abstract ConfigBuilder setAppUsageSaveInterval(long appUsageSaveInterval);
    public abstract ConfigBuilder setAppUsageFirstReportInterval(long appUsageFirstReportInterval);
    public abstract ConfigBuilder setAppUsageReportInterval(long appUsageReportInterval);
    public abstract ConfigBuilder setNewSessionBkgIntervalMs(long newSessionBkgIntervalMs);
    public abstract ConfigBuilder setHotLaunchBkgIntervalMs(long hotLaunchBkgIntervalMs);
    /**
     * Takes a boxed Boolean, so null can be set; getShowPageInfoView reads it back before build.
     */
    public abstract ConfigBuilder setShowPageInfoView(Boolean showPageInfoView);
    public abstract Boolean getShowPageInfoView();
    public abstract ConfigBuilder setApiConnectTimeout(long apiConnectTimeout);
    public abstract ConfigBuilder setApiReadTimeout(long apiReadTimeout);
    public abstract ConfigBuilder setApiWriteTimeout(long apiWriteTimeout);
    public abstract ConfigBuilder setAutoWifiStatEvent(boolean autoWifiStatEvent);
    public abstract ConfigBuilder setAutoDeviceStatEvent(boolean autoDeviceStatEvent);
    public abstract ConfigBuilder setWifiStatIntervalMs(long wifiStatIntervalMs);
    public abstract ConfigBuilder setUseRealMetrics(boolean useRealMetrics);
    public abstract ConfigBuilder setSafetyId(Provider2<String> safetyId);
    public abstract ConfigBuilder setStyleType(Provider2<String> styleType);
    public abstract ConfigBuilder setEnableQrDebugLogger(boolean enableQrDebugLogger);
    public abstract ConfigBuilder setOnAddLaunchEventListener(LaunchEventListener onAddLaunchEventListener);
    public abstract ConfigBuilder setCustomGlobalAttr(Provider2<String> customGlobalAttr);
    public abstract ConfigBuilder setVerifyEventIdReport(boolean verifyEventIdReport);
    public abstract ConfigBuilder setLogEventDetail(boolean logEventDetail);
    public abstract ConfigBuilder setAutoHeartBeatEvent(boolean autoHeartBeatEvent);
    public abstract ConfigBuilder setHeartbeatInterval(long heartbeatInterval);
    public abstract ConfigBuilder setHeartbeatSaveInterval(long heartbeatSaveInterval);
    public abstract ConfigBuilder setInjectAzerothLoggerImpl(boolean injectAzerothLoggerImpl);
    /**
     * Returns the base type, so holders of the result see only the getters; ConfigBase.newBuilder
     * leads back to this type.
     */
    public abstract ConfigBase build();
}
