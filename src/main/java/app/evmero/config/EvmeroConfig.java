/*
 * Holds one immutable set of logging and reporting settings and the builder that assembles it.
 * EvmeroConfigBuilder collects values in boxed or nullable fields, so null means "not set". Its
 * setters reject null for required references, and build() lists every unset required property
 * before calling the private constructor. The finished EvmeroConfig answers the ConfigBase getters
 * from final fields and compares by value against any ConfigBase, with a matching hashCode;
 * newBuilder() goes back to a builder seeded from an instance. Many methods first call PatchProxy
 * and return its result whenever that result is not the PatchProxyResult.class sentinel.
 */
package app.evmero.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every field is final and is assigned once in the private constructor, and the class is final, so
 * each getter below returns exactly what build() passed in and an instance never changes after
 * construction.
 */
public final class EvmeroConfig extends ConfigBase {

  /**
   * Kept as a primitive here while the builder keeps an Integer, so an unset platform can be told
   * apart from a platform of 0 only before build().
   */
  public final int platform;
  /**
   * deviceId, randomDeviceId, deviceIdTag and oaid are required, so build() guarantees they are
   * non-null; equals and hashCode call methods on them with no null check and depend on that
   * guarantee.
   */
  public final Provider2<String> deviceId;
  public final Provider2<String> randomDeviceId;
  public final Provider2<String> deviceIdTag;
  public final Provider2<String> oaid;
  /**
   * agent, logger and hosts are also required and non-null after build(); hosts is the caller's
   * own list object, so a mutable list changed later also changes this config's equality and hash.
   */
  public final AgentInfo agent;
  public final ErrorReporter logger;
  public final List<String> hosts;
  /**
   * params, agreePrivacyProto and iuId are optional: build() never checks them, so each may be
   * null and equals, hashCode and toString all handle null for them.
   */
  public final Provider2<Map<String, String>> params;
  public final Provider2<Boolean> agreePrivacyProto;
  public final String iuId;
  /**
   * These four flags are required; the builder keeps them as Boolean so that "not set" is distinct
   * from false until build().
   */
  public final boolean encryptLog;
  public final boolean encryptSensitiveLog;
  public final boolean allowDelayInitButLostSomeEvent;
  public final boolean forceCrashWhenParseEncryptKeyFailed;
  public final long logReportIntervalMs;
  /**
   * Both the fixed ratio and its supplier are required and both take part in equality; this class
   * stores the float exactly as given, with no range check.
   */
  public final float apiSuccessSampleRatio;
  public final RatioSupplier apiSuccessSampleRatioSupplier;
  /**
   * Required and stored by reference, like hosts.
   */
  public final List<File> appDiskUsageAdditionalDirs;
  public final boolean autoLaunchEvent;
  public final boolean autoAddAppUsageEvent;
  public final long appUsageSaveInterval;
  public final long appUsageFirstReportInterval;
  public final long appUsageReportInterval;
  public final long newSessionBkgIntervalMs;
  public final long hotLaunchBkgIntervalMs;
  /**
   * A boxed Boolean that build() does not require, so it has three states: null when never set,
   * TRUE and FALSE.
   */
  public final Boolean showPageInfoView;
  public final long apiConnectTimeout;
  public final long apiReadTimeout;
  public final long apiWriteTimeout;
  public final boolean autoWifiStatEvent;
  public final boolean autoDeviceStatEvent;
  public final long wifiStatIntervalMs;
  public final boolean useRealMetrics;
  /**
   * Optional and may be null, unlike styleType and customGlobalAttr, which build() requires.
   */
  public final Provider2<String> safetyId;
  public final Provider2<String> styleType;
  public final boolean enableQrDebugLogger;
  /**
   * Optional listener; null is allowed and is compared and hashed as a null-aware value.
   */
  public final LaunchEventListener onAddLaunchEventListener;
  public final Provider2<String> customGlobalAttr;
  public final boolean verifyEventIdReport;
  public final boolean logEventDetail;
  public final boolean autoHeartBeatEvent;
  public final long heartbeatInterval;
  public final long heartbeatSaveInterval;
  /**
   * The last field; the constructor, equals, hashCode, toString, the builder copy constructor and
   * build() all walk the fields in this same declaration order.
   */
  public final boolean injectAzerothLoggerImpl;

  /**
   * Private, so instances come only from EvmeroConfigBuilder.build(), which has already checked the
   * required properties for null. Reference values are stored without copying.
   */
  private EvmeroConfig(int platform, Provider2<String> deviceId, Provider2<String> randomDeviceId,
      Provider2<String> deviceIdTag, Provider2<String> oaid, AgentInfo agent,
      ErrorReporter logger, List<String> hosts, Provider2<Map<String, String>> params,
      Provider2<Boolean> agreePrivacyProto, String iuId, boolean encryptLog,
      boolean encryptSensitiveLog, boolean allowDelayInitButLostSomeEvent,
      boolean forceCrashWhenParseEncryptKeyFailed, long logReportIntervalMs,
      float apiSuccessSampleRatio, RatioSupplier apiSuccessSampleRatioSupplier,
      List<File> appDiskUsageAdditionalDirs, boolean autoLaunchEvent, boolean autoAddAppUsageEvent,
      long appUsageSaveInterval, long appUsageFirstReportInterval, long appUsageReportInterval,
      long newSessionBkgIntervalMs, long hotLaunchBkgIntervalMs, Boolean showPageInfoView,
      long apiConnectTimeout, long apiReadTimeout, long apiWriteTimeout, boolean autoWifiStatEvent,
      boolean autoDeviceStatEvent, long wifiStatIntervalMs, boolean useRealMetrics,
      Provider2<String> safetyId, Provider2<String> styleType, boolean enableQrDebugLogger,
      LaunchEventListener onAddLaunchEventListener, Provider2<String> customGlobalAttr,
      boolean verifyEventIdReport, boolean logEventDetail, boolean autoHeartBeatEvent,
      long heartbeatInterval, long heartbeatSaveInterval, boolean injectAzerothLoggerImpl) {
    // Assignments follow the parameter order that build() passes positionally; many neighbouring
    // parameters share a type, such as the long intervals and the boolean flags, so swapping two
    // of them in either list still compiles and silently exchanges their values.
    this.platform = platform;
    this.deviceId = deviceId;
    this.randomDeviceId = randomDeviceId;
    this.deviceIdTag = deviceIdTag;
    this.oaid = oaid;
    this.agent = agent;
    this.logger = logger;
    this.hosts = hosts;
    this.params = params;
    this.agreePrivacyProto = agreePrivacyProto;
    this.iuId = iuId;
    this.encryptLog = encryptLog;
    this.encryptSensitiveLog = encryptSensitiveLog;
    this.allowDelayInitButLostSomeEvent = allowDelayInitButLostSomeEvent;
    this.forceCrashWhenParseEncryptKeyFailed = forceCrashWhenParseEncryptKeyFailed;
    this.logReportIntervalMs = logReportIntervalMs;
    this.apiSuccessSampleRatio = apiSuccessSampleRatio;
    this.apiSuccessSampleRatioSupplier = apiSuccessSampleRatioSupplier;
    this.appDiskUsageAdditionalDirs = appDiskUsageAdditionalDirs;
    this.autoLaunchEvent = autoLaunchEvent;
    this.autoAddAppUsageEvent = autoAddAppUsageEvent;
    this.appUsageSaveInterval = appUsageSaveInterval;
    this.appUsageFirstReportInterval = appUsageFirstReportInterval;
    this.appUsageReportInterval = appUsageReportInterval;
    this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
    this.hotLaunchBkgIntervalMs = hotLaunchBkgIntervalMs;
    this.showPageInfoView = showPageInfoView;
    this.apiConnectTimeout = apiConnectTimeout;
    this.apiReadTimeout = apiReadTimeout;
    this.apiWriteTimeout = apiWriteTimeout;
    this.autoWifiStatEvent = autoWifiStatEvent;
    this.autoDeviceStatEvent = autoDeviceStatEvent;
    this.wifiStatIntervalMs = wifiStatIntervalMs;
    this.useRealMetrics = useRealMetrics;
    this.safetyId = safetyId;
    this.styleType = styleType;
    this.enableQrDebugLogger = enableQrDebugLogger;
    this.onAddLaunchEventListener = onAddLaunchEventListener;
    this.customGlobalAttr = customGlobalAttr;
    this.verifyEventIdReport = verifyEventIdReport;
    this.logEventDetail = logEventDetail;
    this.autoHeartBeatEvent = autoHeartBeatEvent;
    this.heartbeatInterval = heartbeatInterval;
    this.heartbeatSaveInterval = heartbeatSaveInterval;
    this.injectAzerothLoggerImpl = injectAzerothLoggerImpl;
  }

  /**
   * Getters return stored references directly, without copying, so a caller gets the same
   * Provider2, List and listener objects that the builder held.
   */
  @Override
  public int getPlatform() {
    return platform;
  }

  @Override
  public Provider2<String> getDeviceId() {
    return deviceId;
  }

  @Override
  public Provider2<String> getRandomDeviceId() {
    return randomDeviceId;
  }

  @Override
  public Provider2<String> getDeviceIdTag() {
    return deviceIdTag;
  }

  @Override
  public Provider2<String> getOaid() {
    return oaid;
  }

  @Override
  public AgentInfo getAgent() {
    return agent;
  }

  @Override
  public ErrorReporter getLogger() {
    return logger;
  }

  @Override
  public List<String> getHosts() {
    return hosts;
  }

  /**
   * May return null, since build() does not require params.
   */
  @Override
  public Provider2<Map<String, String>> getParams() {
    return params;
  }

  /**
   * May return null, since build() does not require this property.
   */
  @Override
  public Provider2<Boolean> getAgreePrivacyProto() {
    return agreePrivacyProto;
  }

  /**
   * May return null; build() accepts an unset iuId.
   */
  @Override
  public String getIuId() {
    return iuId;
  }

  @Override
  public boolean isEncryptLog() {
    return encryptLog;
  }

  @Override
  public boolean isEncryptSensitiveLog() {
    return encryptSensitiveLog;
  }

  /**
   * Although deprecated, this flag is still required by build(), compared in equals and mixed into
   * hashCode, so it still affects whether two configs are equal.
   */
  @Deprecated
  @Override
  public boolean isAllowDelayInitButLostSomeEvent() {
    return allowDelayInitButLostSomeEvent;
  }

  @Override
  public boolean isForceCrashWhenParseEncryptKeyFailed() {
    return forceCrashWhenParseEncryptKeyFailed;
  }

  @Override
  public long getLogReportIntervalMs() {
    return logReportIntervalMs;
  }

  /**
   * Returns the float as set; equals compares it bitwise through floatToIntBits rather than with
   * ==.
   */
  @Override
  public float getApiSuccessSampleRatio() {
    return apiSuccessSampleRatio;
  }

  @Override
  public RatioSupplier getApiSuccessSampleRatioSupplier() {
    return apiSuccessSampleRatioSupplier;
  }

  @Override
  public List<File> getAppDiskUsageAdditionalDirs() {
    return appDiskUsageAdditionalDirs;
  }

  @Override
  public boolean isAutoLaunchEvent() {
    return autoLaunchEvent;
  }

  @Override
  public boolean isAutoAddAppUsageEvent() {
    return autoAddAppUsageEvent;
  }

  @Override
  public long getAppUsageSaveInterval() {
    return appUsageSaveInterval;
  }

  @Override
  public long getAppUsageFirstReportInterval() {
    return appUsageFirstReportInterval;
  }

  @Override
  public long getAppUsageReportInterval() {
    return appUsageReportInterval;
  }

  @Override
  public long getNewSessionBkgIntervalMs() {
    return newSessionBkgIntervalMs;
  }

  @Override
  public long getHotLaunchBkgIntervalMs() {
    return hotLaunchBkgIntervalMs;
  }

  /**
   * Returns null when the property was never set, which is a separate state from FALSE for
   * equality and hashing.
   */
  @Override
  public Boolean getShowPageInfoView() {
    return showPageInfoView;
  }

  @Override
  public long getApiConnectTimeout() {
    return apiConnectTimeout;
  }

  @Override
  public long getApiReadTimeout() {
    return apiReadTimeout;
  }

  @Override
  public long getApiWriteTimeout() {
    return apiWriteTimeout;
  }

  @Override
  public boolean isAutoWifiStatEvent() {
    return autoWifiStatEvent;
  }

  @Override
  public boolean isAutoDeviceStatEvent() {
    return autoDeviceStatEvent;
  }

  @Override
  public long getWifiStatIntervalMs() {
    return wifiStatIntervalMs;
  }

  @Override
  public boolean isUseRealMetrics() {
    return useRealMetrics;
  }

  /**
   * May return null; build() does not require safetyId.
   */
  @Override
  public Provider2<String> getSafetyId() {
    return safetyId;
  }

  @Override
  public Provider2<String> getStyleType() {
    return styleType;
  }

  @Override
  public boolean isEnableQrDebugLogger() {
    return enableQrDebugLogger;
  }

  /**
   * May return null; the listener is optional.
   */
  @Override
  public LaunchEventListener getOnAddLaunchEventListener() {
    return onAddLaunchEventListener;
  }

  @Override
  public Provider2<String> getCustomGlobalAttr() {
    return customGlobalAttr;
  }

  @Override
  public boolean isVerifyEventIdReport() {
    return verifyEventIdReport;
  }

  @Override
  public boolean isLogEventDetail() {
    return logEventDetail;
  }

  @Override
  public boolean isAutoHeartBeatEvent() {
    return autoHeartBeatEvent;
  }

  @Override
  public long getHeartbeatInterval() {
    return heartbeatInterval;
  }

  @Override
  public long getHeartbeatSaveInterval() {
    return heartbeatSaveInterval;
  }

  /**
   * The last getter; each one is a plain field read with no PatchProxy hook.
   */
  @Override
  public boolean isInjectAzerothLoggerImpl() {
    return injectAzerothLoggerImpl;
  }

  @Override
  public String toString() {
    // Hot-patch hook: a patched implementation's result replaces this method's body.
    Object obj = PatchProxy.apply(null, this, EvmeroConfig.class, "1");
    // Any result other than the PatchProxyResult.class sentinel is cast to String and returned in
    // place of the text built below; a result of another type would fail with ClassCastException
    // at this cast.
    if (obj != PatchProxyResult.class) {
      return (String) obj;
    }
    // Concatenates every field as name=value in declaration order; null optional fields print as
    // "null" (for example "iuId=null"), and provider, list and listener fields print through their
    // own toString, not through any value they supply.
    return "EvmeroConfig{"
        + "platform=" + platform + ", "
        + "deviceId=" + deviceId + ", "
        + "randomDeviceId=" + randomDeviceId + ", "
        + "deviceIdTag=" + deviceIdTag + ", "
        + "oaid=" + oaid + ", "
        + "agent=" + agent + ", "
        + "logger=" + logger + ", "
        + "hosts=" + hosts + ", "
        + "params=" + params + ", "
        + "agreePrivacyProto=" + agreePrivacyProto + ", "
        + "iuId=" + iuId + ", "
        + "encryptLog=" + encryptLog + ", "
        + "encryptSensitiveLog=" + encryptSensitiveLog + ", "
        + "allowDelayInitButLostSomeEvent=" + allowDelayInitButLostSomeEvent + ", "
        + "forceCrashWhenParseEncryptKeyFailed=" + forceCrashWhenParseEncryptKeyFailed + ", "
        + "logReportIntervalMs=" + logReportIntervalMs + ", "
        + "apiSuccessSampleRatio=" + apiSuccessSampleRatio + ", "
        + "apiSuccessSampleRatioSupplier=" + apiSuccessSampleRatioSupplier + ", "
        + "appDiskUsageAdditionalDirs=" + appDiskUsageAdditionalDirs + ", "
        + "autoLaunchEvent=" + autoLaunchEvent + ", "
        + "autoAddAppUsageEvent=" + autoAddAppUsageEvent + ", "
        + "appUsageSaveInterval=" + appUsageSaveInterval + ", "
        + "appUsageFirstReportInterval=" + appUsageFirstReportInterval + ", "
        + "appUsageReportInterval=" + appUsageReportInterval + ", "
        + "newSessionBkgIntervalMs=" + newSessionBkgIntervalMs + ", "
        + "hotLaunchBkgIntervalMs=" + hotLaunchBkgIntervalMs + ", "
        + "showPageInfoView=" + showPageInfoView + ", "
        + "apiConnectTimeout=" + apiConnectTimeout + ", "
        + "apiReadTimeout=" + apiReadTimeout + ", "
        + "apiWriteTimeout=" + apiWriteTimeout + ", "
        + "autoWifiStatEvent=" + autoWifiStatEvent + ", "
        + "autoDeviceStatEvent=" + autoDeviceStatEvent + ", "
        + "wifiStatIntervalMs=" + wifiStatIntervalMs + ", "
        + "useRealMetrics=" + useRealMetrics + ", "
        + "safetyId=" + safetyId + ", "
        + "styleType=" + styleType + ", "
        + "enableQrDebugLogger=" + enableQrDebugLogger + ", "
        + "onAddLaunchEventListener=" + onAddLaunchEventListener + ", "
        + "customGlobalAttr=" + customGlobalAttr + ", "
        + "verifyEventIdReport=" + verifyEventIdReport + ", "
        + "logEventDetail=" + logEventDetail + ", "
        + "autoHeartBeatEvent=" + autoHeartBeatEvent + ", "
        + "heartbeatInterval=" + heartbeatInterval + ", "
        + "heartbeatSaveInterval=" + heartbeatSaveInterval + ", "
        + "injectAzerothLoggerImpl=" + injectAzerothLoggerImpl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same sentinel check as in toString, here with the compared object passed to the hook; a
    // non-sentinel result is taken as the equality answer.
    Object obj = PatchProxy.applyOneRefs(o, this, EvmeroConfig.class, "2");
    if (obj != PatchProxyResult.class) {
      return ((Boolean) obj).booleanValue();
    }
    // Identity short-cut: a config always equals itself without reading any getter.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) falls through to return false.
    if (o instanceof ConfigBase) {
      // Required references call this.x.equals(...) directly because build() keeps them non-null,
      // while the six optional ones (params, agreePrivacyProto, iuId, showPageInfoView, safetyId,
      // onAddLaunchEventListener) use the null-aware form. Longs and booleans use ==, and the
      // float goes through floatToIntBits, so two NaN ratios compare equal while 0.0f and -0.0f do
      // not.
      ConfigBase that = (ConfigBase) o;
      // Comparison goes through ConfigBase getters rather than fields, so any ConfigBase, not only
      // a EvmeroConfig, can compare equal when all values match. The order and set of fields here
      // must stay in step with hashCode to keep the equals/hashCode contract.
      return this.platform == that.getPlatform()
           && this.deviceId.equals(that.getDeviceId())
           && this.randomDeviceId.equals(that.getRandomDeviceId())
           && this.deviceIdTag.equals(that.getDeviceIdTag())
           && this.oaid.equals(that.getOaid())
           && this.agent.equals(that.getAgent())
           && this.logger.equals(that.getLogger())
           && this.hosts.equals(that.getHosts())
           && (this.params == null ? that.getParams() == null : this.params.equals(that.getParams()))
           && (this.agreePrivacyProto == null ? that.getAgreePrivacyProto() == null : this.agreePrivacyProto.equals(that.getAgreePrivacyProto()))
           && (this.iuId == null ? that.getIuId() == null : this.iuId.equals(that.getIuId()))
           && this.encryptLog == that.isEncryptLog()
           && this.encryptSensitiveLog == that.isEncryptSensitiveLog()
           && this.allowDelayInitButLostSomeEvent == that.isAllowDelayInitButLostSomeEvent()
           && this.forceCrashWhenParseEncryptKeyFailed == that.isForceCrashWhenParseEncryptKeyFailed()
           && this.logReportIntervalMs == that.getLogReportIntervalMs()
           && Float.floatToIntBits(this.apiSuccessSampleRatio) == Float.floatToIntBits(that.getApiSuccessSampleRatio())
           && this.apiSuccessSampleRatioSupplier.equals(that.getApiSuccessSampleRatioSupplier())
           && this.appDiskUsageAdditionalDirs.equals(that.getAppDiskUsageAdditionalDirs())
           && this.autoLaunchEvent == that.isAutoLaunchEvent()
           && this.autoAddAppUsageEvent == that.isAutoAddAppUsageEvent()
           && this.appUsageSaveInterval == that.getAppUsageSaveInterval()
           && this.appUsageFirstReportInterval == that.getAppUsageFirstReportInterval()
           && this.appUsageReportInterval == that.getAppUsageReportInterval()
           && this.newSessionBkgIntervalMs == that.getNewSessionBkgIntervalMs()
           && this.hotLaunchBkgIntervalMs == that.getHotLaunchBkgIntervalMs()
           && (this.showPageInfoView == null ? that.getShowPageInfoView() == null : this.showPageInfoView.equals(that.getShowPageInfoView()))
           && this.apiConnectTimeout == that.getApiConnectTimeout()
           && this.apiReadTimeout == that.getApiReadTimeout()
           && this.apiWriteTimeout == that.getApiWriteTimeout()
           && this.autoWifiStatEvent == that.isAutoWifiStatEvent()
           && this.autoDeviceStatEvent == that.isAutoDeviceStatEvent()
           && this.wifiStatIntervalMs == that.getWifiStatIntervalMs()
           && this.useRealMetrics == that.isUseRealMetrics()
           && (this.safetyId == null ? that.getSafetyId() == null : this.safetyId.equals(that.getSafetyId()))
           && this.styleType.equals(that.getStyleType())
           && this.enableQrDebugLogger == that.isEnableQrDebugLogger()
           && (this.onAddLaunchEventListener == null ? that.getOnAddLaunchEventListener() == null : this.onAddLaunchEventListener.equals(that.getOnAddLaunchEventListener()))
           && this.customGlobalAttr.equals(that.getCustomGlobalAttr())
           && this.verifyEventIdReport == that.isVerifyEventIdReport()
           && this.logEventDetail == that.isLogEventDetail()
           && this.autoHeartBeatEvent == that.isAutoHeartBeatEvent()
           && this.heartbeatInterval == that.getHeartbeatInterval()
           && this.heartbeatSaveInterval == that.getHeartbeatSaveInterval()
           && this.injectAzerothLoggerImpl == that.isInjectAzerothLoggerImpl();
    }
    // Reached only when o is null or is not a ConfigBase.
    return false;
  }

  @Override
  public int hashCode() {
    // Hook index "3" is this method's slot; a non-sentinel result is read as a Number and narrowed
    // with intValue().
    Object obj = PatchProxy.apply(null, this, EvmeroConfig.class, "3");
    if (obj != PatchProxyResult.class) {
      return ((Number) obj).intValue();
    }
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, letting int
    // overflow wrap. For example, with platform 2: h = 1 * 1000003 = 1000003, then 1000003 ^ 2 =
    // 1000001 before the next field is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.platform;
    h *= 1000003;
    // Required references are hashed with no null check, relying on build() having rejected null.
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.randomDeviceId.hashCode();
    h *= 1000003;
    h ^= this.deviceIdTag.hashCode();
    h *= 1000003;
    h ^= this.oaid.hashCode();
    h *= 1000003;
    h ^= this.agent.hashCode();
    h *= 1000003;
    h ^= this.logger.hashCode();
    h *= 1000003;
    h ^= this.hosts.hashCode();
    h *= 1000003;
    // A null optional field adds 0, which matches equals treating two nulls as equal.
    h ^= (params == null) ? 0 : this.params.hashCode();
    h *= 1000003;
    h ^= (agreePrivacyProto == null) ? 0 : this.agreePrivacyProto.hashCode();
    h *= 1000003;
    h ^= (iuId == null) ? 0 : this.iuId.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= encryptLog ? 1231 : 1237;
    h *= 1000003;
    h ^= encryptSensitiveLog ? 1231 : 1237;
    h *= 1000003;
    h ^= allowDelayInitButLostSomeEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= forceCrashWhenParseEncryptKeyFailed ? 1231 : 1237;
    h *= 1000003;
    // Folds the long's high half into its low half; the compound ^= narrows to int, keeping the
    // low 32 bits. For 5000 this gives 5000, for 1L << 32 it gives 1 ^ 4294967296 = 4294967297,
    // narrowed to 1, and for -1 it gives 0, the same as for 0.
    h ^= (logReportIntervalMs >>> 32) ^ logReportIntervalMs;
    h *= 1000003;
    // Uses the same bit pattern as equals, so NaN always hashes the same and 0.0f and -0.0f hash
    // differently, keeping hash and equality consistent.
    h ^= Float.floatToIntBits(this.apiSuccessSampleRatio);
    h *= 1000003;
    h ^= this.apiSuccessSampleRatioSupplier.hashCode();
    h *= 1000003;
    h ^= this.appDiskUsageAdditionalDirs.hashCode();
    h *= 1000003;
    h ^= autoLaunchEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= autoAddAppUsageEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (appUsageSaveInterval >>> 32) ^ appUsageSaveInterval;
    h *= 1000003;
    h ^= (appUsageFirstReportInterval >>> 32) ^ appUsageFirstReportInterval;
    h *= 1000003;
    h ^= (appUsageReportInterval >>> 32) ^ appUsageReportInterval;
    h *= 1000003;
    h ^= (newSessionBkgIntervalMs >>> 32) ^ newSessionBkgIntervalMs;
    h *= 1000003;
    h ^= (hotLaunchBkgIntervalMs >>> 32) ^ hotLaunchBkgIntervalMs;
    h *= 1000003;
    // Null adds 0, TRUE adds Boolean.TRUE.hashCode() (1231) and FALSE adds 1237, so all three
    // states of showPageInfoView hash apart.
    h ^= (showPageInfoView == null) ? 0 : this.showPageInfoView.hashCode();
    h *= 1000003;
    h ^= (apiConnectTimeout >>> 32) ^ apiConnectTimeout;
    h *= 1000003;
    h ^= (apiReadTimeout >>> 32) ^ apiReadTimeout;
    h *= 1000003;
    h ^= (apiWriteTimeout >>> 32) ^ apiWriteTimeout;
    h *= 1000003;
    h ^= autoWifiStatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= autoDeviceStatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (wifiStatIntervalMs >>> 32) ^ wifiStatIntervalMs;
    h *= 1000003;
    h ^= useRealMetrics ? 1231 : 1237;
    h *= 1000003;
    h ^= (safetyId == null) ? 0 : this.safetyId.hashCode();
    h *= 1000003;
    // styleType and, below, customGlobalAttr are required, so they are hashed directly; safetyId
    // just above and the listener below are optional and null-guarded.
    h ^= this.styleType.hashCode();
    h *= 1000003;
    h ^= enableQrDebugLogger ? 1231 : 1237;
    h *= 1000003;
    h ^= (onAddLaunchEventListener == null) ? 0 : this.onAddLaunchEventListener.hashCode();
    h *= 1000003;
    h ^= this.customGlobalAttr.hashCode();
    h *= 1000003;
    h ^= verifyEventIdReport ? 1231 : 1237;
    h *= 1000003;
    h ^= logEventDetail ? 1231 : 1237;
    h *= 1000003;
    h ^= autoHeartBeatEvent ? 1231 : 1237;
    h *= 1000003;
    h ^= (heartbeatInterval >>> 32) ^ heartbeatInterval;
    h *= 1000003;
    h ^= (heartbeatSaveInterval >>> 32) ^ heartbeatSaveInterval;
    h *= 1000003;
    h ^= injectAzerothLoggerImpl ? 1231 : 1237;
    // Every field that equals compares is mixed in here, so two configs that are equal under
    // equals produce the same value.
    return h;
  }

  @Override
  public ConfigBuilder newBuilder() {
    // A non-sentinel hook result is cast to ConfigBuilder and returned instead of a fresh builder.
    Object obj = PatchProxy.apply(null, this, EvmeroConfig.class, "4");
    if (obj != PatchProxyResult.class) {
      return (ConfigBuilder) obj;
    }
    // The copy constructor seeds the builder with every value of this instance, so build() on it
    // yields a new config equal to this one until a setter changes something; this instance itself
    // cannot change because its fields are final.
    return new EvmeroConfigBuilder(this);
  }

  /**
   * Builder fields are public and boxed, so null always means "not set". Writing a field directly
   * skips the setter's null check, but build() still reports any required property left null.
   */
  public static final class EvmeroConfigBuilder extends ConfigBuilder {
    /**
     * Integer rather than int so build() can detect that setPlatform was never called.
     */
    public Integer platform;
    public Provider2<String> deviceId;
    public Provider2<String> randomDeviceId;
    public Provider2<String> deviceIdTag;
    public Provider2<String> oaid;
    public AgentInfo agent;
    public ErrorReporter logger;
    public List<String> hosts;
    public Provider2<Map<String, String>> params;
    public Provider2<Boolean> agreePrivacyProto;
    /**
     * Optional like params and agreePrivacyProto: build() never checks these three.
     */
    public String iuId;
    public Boolean encryptLog;
    public Boolean encryptSensitiveLog;
    public Boolean allowDelayInitButLostSomeEvent;
    public Boolean forceCrashWhenParseEncryptKeyFailed;
    public Long logReportIntervalMs;
    public Float apiSuccessSampleRatio;
    public RatioSupplier apiSuccessSampleRatioSupplier;
    public List<File> appDiskUsageAdditionalDirs;
    public Boolean autoLaunchEvent;
    public Boolean autoAddAppUsageEvent;
    public Long appUsageSaveInterval;
    public Long appUsageFirstReportInterval;
    public Long appUsageReportInterval;
    public Long newSessionBkgIntervalMs;
    public Long hotLaunchBkgIntervalMs;
    /**
     * Same Boolean type as the config field; null here is passed through build() unchanged rather
     * than reported as missing.
     */
    public Boolean showPageInfoView;
    public Long apiConnectTimeout;
    public Long apiReadTimeout;
    public Long apiWriteTimeout;
    public Boolean autoWifiStatEvent;
    public Boolean autoDeviceStatEvent;
    public Long wifiStatIntervalMs;
    public Boolean useRealMetrics;
    public Provider2<String> safetyId;
    public Provider2<String> styleType;
    public Boolean enableQrDebugLogger;
    public LaunchEventListener onAddLaunchEventListener;
    public Provider2<String> customGlobalAttr;
    public Boolean verifyEventIdReport;
    public Boolean logEventDetail;
    public Boolean autoHeartBeatEvent;
    public Long heartbeatInterval;
    public Long heartbeatSaveInterval;
    public Boolean injectAzerothLoggerImpl;
    /**
     * Starts with every field null, so calling build() at once would report all 39 required
     * properties as missing.
     */
    public EvmeroConfigBuilder() {
    }
    /**
     * Copies every value through the ConfigBase getters, so any ConfigBase can seed a builder.
     * Primitive getters are autoboxed and so always count as set; reference values are copied as
     * the same objects, and a required one that comes back null is reported only when build()
     * runs.
     */
    public EvmeroConfigBuilder(ConfigBase source) {
      this.platform = source.getPlatform();
      this.deviceId = source.getDeviceId();
      this.randomDeviceId = source.getRandomDeviceId();
      this.deviceIdTag = source.getDeviceIdTag();
      this.oaid = source.getOaid();
      this.agent = source.getAgent();
      this.logger = source.getLogger();
      this.hosts = source.getHosts();
      this.params = source.getParams();
      this.agreePrivacyProto = source.getAgreePrivacyProto();
      this.iuId = source.getIuId();
      this.encryptLog = source.isEncryptLog();
      this.encryptSensitiveLog = source.isEncryptSensitiveLog();
      this.allowDelayInitButLostSomeEvent = source.isAllowDelayInitButLostSomeEvent();
      this.forceCrashWhenParseEncryptKeyFailed = source.isForceCrashWhenParseEncryptKeyFailed();
      this.logReportIntervalMs = source.getLogReportIntervalMs();
      this.apiSuccessSampleRatio = source.getApiSuccessSampleRatio();
      this.apiSuccessSampleRatioSupplier = source.getApiSuccessSampleRatioSupplier();
      this.appDiskUsageAdditionalDirs = source.getAppDiskUsageAdditionalDirs();
      this.autoLaunchEvent = source.isAutoLaunchEvent();
      this.autoAddAppUsageEvent = source.isAutoAddAppUsageEvent();
      this.appUsageSaveInterval = source.getAppUsageSaveInterval();
      this.appUsageFirstReportInterval = source.getAppUsageFirstReportInterval();
      this.appUsageReportInterval = source.getAppUsageReportInterval();
      this.newSessionBkgIntervalMs = source.getNewSessionBkgIntervalMs();
      this.hotLaunchBkgIntervalMs = source.getHotLaunchBkgIntervalMs();
      this.showPageInfoView = source.getShowPageInfoView();
      this.apiConnectTimeout = source.getApiConnectTimeout();
      this.apiReadTimeout = source.getApiReadTimeout();
      this.apiWriteTimeout = source.getApiWriteTimeout();
      this.autoWifiStatEvent = source.isAutoWifiStatEvent();
      this.autoDeviceStatEvent = source.isAutoDeviceStatEvent();
      this.wifiStatIntervalMs = source.getWifiStatIntervalMs();
      this.useRealMetrics = source.isUseRealMetrics();
      this.safetyId = source.getSafetyId();
      this.styleType = source.getStyleType();
      this.enableQrDebugLogger = source.isEnableQrDebugLogger();
      this.onAddLaunchEventListener = source.getOnAddLaunchEventListener();
      this.customGlobalAttr = source.getCustomGlobalAttr();
      this.verifyEventIdReport = source.isVerifyEventIdReport();
      this.logEventDetail = source.isLogEventDetail();
      this.autoHeartBeatEvent = source.isAutoHeartBeatEvent();
      this.heartbeatInterval = source.getHeartbeatInterval();
      this.heartbeatSaveInterval = source.getHeartbeatSaveInterval();
      this.injectAzerothLoggerImpl = source.isInjectAzerothLoggerImpl();
    }
    @Override
    public ConfigBuilder setPlatform(int platform) {
      // Primitive setters run the hook only when PatchProxy.isSupport reports support for this
      // class; reference setters below call applyOneRefs directly.
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(platform, this, EvmeroConfigBuilder.class, "1");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Autoboxed, so once called the property counts as set; any int, including 0 or a negative
      // value, is accepted.
      this.platform = platform;
      return this;
    }
    @Override
    public ConfigBuilder setDeviceId(Provider2<String> deviceId) {
      Object obj = PatchProxy.applyOneRefs(deviceId, this, EvmeroConfigBuilder.class, "2");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // A null required value fails here with NullPointerException, at the call that supplied it,
      // instead of later as a missing property in build().
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public Provider2<String> getDeviceId() {
      Object obj = PatchProxy.apply(null, this, EvmeroConfigBuilder.class, "3");
      if (obj != PatchProxyResult.class) {
        return (Provider2<String>) obj;
      }
      // Reading an unset deviceId throws IllegalStateException rather than returning null; among
      // the builder's getters only this one and getOaid check this.
      if (deviceId == null) {
        throw new IllegalStateException(
            "Property \"deviceId\" has not been set");
      }
      return deviceId;
    }
    @Override
    public ConfigBuilder setRandomDeviceId(Provider2<String> randomDeviceId) {
      Object obj = PatchProxy.applyOneRefs(randomDeviceId, this, EvmeroConfigBuilder.class, "4");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Same null rule as setDeviceId; randomDeviceId is required by build().
      if (randomDeviceId == null) {
        throw new NullPointerException("Null randomDeviceId");
      }
      this.randomDeviceId = randomDeviceId;
      return this;
    }
    @Override
    public ConfigBuilder setDeviceIdTag(Provider2<String> deviceIdTag) {
      Object obj = PatchProxy.applyOneRefs(deviceIdTag, this, EvmeroConfigBuilder.class, "5");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; null is refused at once.
      if (deviceIdTag == null) {
        throw new NullPointerException("Null deviceIdTag");
      }
      this.deviceIdTag = deviceIdTag;
      return this;
    }
    @Override
    public ConfigBuilder setOaid(Provider2<String> oaid) {
      Object obj = PatchProxy.applyOneRefs(oaid, this, EvmeroConfigBuilder.class, "6");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; null is refused here, and getOaid below refuses to read it while unset.
      if (oaid == null) {
        throw new NullPointerException("Null oaid");
      }
      this.oaid = oaid;
      return this;
    }
    @Override
    public Provider2<String> getOaid() {
      Object obj = PatchProxy.apply(null, this, EvmeroConfigBuilder.class, "7");
      if (obj != PatchProxyResult.class) {
        return (Provider2<String>) obj;
      }
      // Throws rather than returning null, like getDeviceId.
      if (oaid == null) {
        throw new IllegalStateException(
            "Property \"oaid\" has not been set");
      }
      return oaid;
    }
    @Override
    public ConfigBuilder setAgent(AgentInfo agent) {
      Object obj = PatchProxy.applyOneRefs(agent, this, EvmeroConfigBuilder.class, "8");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; build() later relies on agent being non-null for equals and hashCode.
      if (agent == null) {
        throw new NullPointerException("Null agent");
      }
      this.agent = agent;
      return this;
    }
    @Override
    public ConfigBuilder setLogger(ErrorReporter logger) {
      Object obj = PatchProxy.applyOneRefs(logger, this, EvmeroConfigBuilder.class, "9");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; null is refused at once.
      if (logger == null) {
        throw new NullPointerException("Null logger");
      }
      this.logger = logger;
      return this;
    }
    @Override
    public ConfigBuilder setHosts(List<String> hosts) {
      Object obj = PatchProxy.applyOneRefs(hosts, this, EvmeroConfigBuilder.class, "10");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; the list is stored as the same object, not copied.
      if (hosts == null) {
        throw new NullPointerException("Null hosts");
      }
      this.hosts = hosts;
      return this;
    }
    @Override
    public ConfigBuilder setParams(Provider2<Map<String, String>> params) {
      // No hook and no null check: passing null clears params, and build() accepts that.
      this.params = params;
      return this;
    }
    @Override
    public ConfigBuilder setAgreePrivacyProto(Provider2<Boolean> agreePrivacyProto) {
      // No hook and no null check; null clears the property and build() accepts it.
      this.agreePrivacyProto = agreePrivacyProto;
      return this;
    }
    @Override
    public ConfigBuilder setIuId(String iuId) {
      // Optional; null is accepted and kept as null in the built config.
      this.iuId = iuId;
      return this;
    }
    @Override
    public ConfigBuilder setEncryptLog(boolean encryptLog) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(encryptLog, this, EvmeroConfigBuilder.class, "11");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Autoboxing means a set flag is never null, so build() sees it as present whether it is
      // true or false.
      this.encryptLog = encryptLog;
      return this;
    }
    @Override
    public ConfigBuilder setEncryptSensitiveLog(boolean encryptSensitiveLog) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(encryptSensitiveLog, this, EvmeroConfigBuilder.class, "12");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.encryptSensitiveLog = encryptSensitiveLog;
      return this;
    }
    @Override
    public ConfigBuilder setAllowDelayInitButLostSomeEvent(boolean allowDelayInitButLostSomeEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(allowDelayInitButLostSomeEvent, this, EvmeroConfigBuilder.class, "13");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // The deprecated flag must still be set, because build() lists it as required.
      this.allowDelayInitButLostSomeEvent = allowDelayInitButLostSomeEvent;
      return this;
    }
    @Override
    public ConfigBuilder setForceCrashWhenParseEncryptKeyFailed(boolean forceCrashWhenParseEncryptKeyFailed) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(forceCrashWhenParseEncryptKeyFailed, this, EvmeroConfigBuilder.class, "14");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.forceCrashWhenParseEncryptKeyFailed = forceCrashWhenParseEncryptKeyFailed;
      return this;
    }
    @Override
    public ConfigBuilder setLogReportIntervalMs(long logReportIntervalMs) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(logReportIntervalMs, this, EvmeroConfigBuilder.class, "15");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Any long is accepted, including zero and negative values; nothing here checks the range.
      this.logReportIntervalMs = logReportIntervalMs;
      return this;
    }
    @Override
    public ConfigBuilder setApiSuccessSampleRatio(float apiSuccessSampleRatio) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(apiSuccessSampleRatio, this, EvmeroConfigBuilder.class, "16");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Stored as given, with no range check; NaN is also accepted.
      this.apiSuccessSampleRatio = apiSuccessSampleRatio;
      return this;
    }
    @Override
    public ConfigBuilder setApiSuccessSampleRatioSupplier(RatioSupplier apiSuccessSampleRatioSupplier) {
      Object obj = PatchProxy.applyOneRefs(apiSuccessSampleRatioSupplier, this, EvmeroConfigBuilder.class, "17");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required even though a fixed ratio is also required; build() needs both.
      if (apiSuccessSampleRatioSupplier == null) {
        throw new NullPointerException("Null apiSuccessSampleRatioSupplier");
      }
      this.apiSuccessSampleRatioSupplier = apiSuccessSampleRatioSupplier;
      return this;
    }
    @Override
    public ConfigBuilder setAppDiskUsageAdditionalDirs(List<File> appDiskUsageAdditionalDirs) {
      Object obj = PatchProxy.applyOneRefs(appDiskUsageAdditionalDirs, this, EvmeroConfigBuilder.class, "18");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; the list is kept by reference, so later changes to the caller's list show up in
      // any config built from it.
      if (appDiskUsageAdditionalDirs == null) {
        throw new NullPointerException("Null appDiskUsageAdditionalDirs");
      }
      this.appDiskUsageAdditionalDirs = appDiskUsageAdditionalDirs;
      return this;
    }
    @Override
    public ConfigBuilder setAutoLaunchEvent(boolean autoLaunchEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(autoLaunchEvent, this, EvmeroConfigBuilder.class, "19");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.autoLaunchEvent = autoLaunchEvent;
      return this;
    }
    @Override
    public ConfigBuilder setAutoAddAppUsageEvent(boolean autoAddAppUsageEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(autoAddAppUsageEvent, this, EvmeroConfigBuilder.class, "20");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.autoAddAppUsageEvent = autoAddAppUsageEvent;
      return this;
    }
    @Override
    public ConfigBuilder setAppUsageSaveInterval(long appUsageSaveInterval) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(appUsageSaveInterval, this, EvmeroConfigBuilder.class, "21");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.appUsageSaveInterval = appUsageSaveInterval;
      return this;
    }
    @Override
    public ConfigBuilder setAppUsageFirstReportInterval(long appUsageFirstReportInterval) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(appUsageFirstReportInterval, this, EvmeroConfigBuilder.class, "22");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.appUsageFirstReportInterval = appUsageFirstReportInterval;
      return this;
    }
    @Override
    public ConfigBuilder setAppUsageReportInterval(long appUsageReportInterval) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(appUsageReportInterval, this, EvmeroConfigBuilder.class, "23");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.appUsageReportInterval = appUsageReportInterval;
      return this;
    }
    @Override
    public ConfigBuilder setNewSessionBkgIntervalMs(long newSessionBkgIntervalMs) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(newSessionBkgIntervalMs, this, EvmeroConfigBuilder.class, "24");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
      return this;
    }
    @Override
    public ConfigBuilder setHotLaunchBkgIntervalMs(long hotLaunchBkgIntervalMs) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(hotLaunchBkgIntervalMs, this, EvmeroConfigBuilder.class, "25");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.hotLaunchBkgIntervalMs = hotLaunchBkgIntervalMs;
      return this;
    }
    @Override
    public ConfigBuilder setShowPageInfoView(Boolean showPageInfoView) {
      // No hook and no null check; null restores the unset state, which build() accepts.
      this.showPageInfoView = showPageInfoView;
      return this;
    }
    @Override
    public Boolean getShowPageInfoView() {
      // Returns null when unset, unlike getDeviceId and getOaid, which throw.
      return showPageInfoView;
    }
    @Override
    public ConfigBuilder setApiConnectTimeout(long apiConnectTimeout) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(apiConnectTimeout, this, EvmeroConfigBuilder.class, "26");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Each of the three API timeouts is a required long; no unit conversion or range check
      // happens here.
      this.apiConnectTimeout = apiConnectTimeout;
      return this;
    }
    @Override
    public ConfigBuilder setApiReadTimeout(long apiReadTimeout) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(apiReadTimeout, this, EvmeroConfigBuilder.class, "27");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.apiReadTimeout = apiReadTimeout;
      return this;
    }
    @Override
    public ConfigBuilder setApiWriteTimeout(long apiWriteTimeout) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(apiWriteTimeout, this, EvmeroConfigBuilder.class, "28");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.apiWriteTimeout = apiWriteTimeout;
      return this;
    }
    @Override
    public ConfigBuilder setAutoWifiStatEvent(boolean autoWifiStatEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(autoWifiStatEvent, this, EvmeroConfigBuilder.class, "29");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.autoWifiStatEvent = autoWifiStatEvent;
      return this;
    }
    @Override
    public ConfigBuilder setAutoDeviceStatEvent(boolean autoDeviceStatEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(autoDeviceStatEvent, this, EvmeroConfigBuilder.class, "30");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.autoDeviceStatEvent = autoDeviceStatEvent;
      return this;
    }
    @Override
    public ConfigBuilder setWifiStatIntervalMs(long wifiStatIntervalMs) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(wifiStatIntervalMs, this, EvmeroConfigBuilder.class, "31");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Required; stored exactly as passed.
      this.wifiStatIntervalMs = wifiStatIntervalMs;
      return this;
    }
    @Override
    public ConfigBuilder setUseRealMetrics(boolean useRealMetrics) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(useRealMetrics, this, EvmeroConfigBuilder.class, "32");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.useRealMetrics = useRealMetrics;
      return this;
    }
    @Override
    public ConfigBuilder setSafetyId(Provider2<String> safetyId) {
      // No hook and no null check; safetyId is optional.
      this.safetyId = safetyId;
      return this;
    }
    @Override
    public ConfigBuilder setStyleType(Provider2<String> styleType) {
      Object obj = PatchProxy.applyOneRefs(styleType, this, EvmeroConfigBuilder.class, "33");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required, unlike safetyId; null is refused at once.
      if (styleType == null) {
        throw new NullPointerException("Null styleType");
      }
      this.styleType = styleType;
      return this;
    }
    @Override
    public ConfigBuilder setEnableQrDebugLogger(boolean enableQrDebugLogger) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(enableQrDebugLogger, this, EvmeroConfigBuilder.class, "34");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.enableQrDebugLogger = enableQrDebugLogger;
      return this;
    }
    @Override
    public ConfigBuilder setOnAddLaunchEventListener(LaunchEventListener onAddLaunchEventListener) {
      // No hook and no null check; the listener is optional.
      this.onAddLaunchEventListener = onAddLaunchEventListener;
      return this;
    }
    @Override
    public ConfigBuilder setCustomGlobalAttr(Provider2<String> customGlobalAttr) {
      Object obj = PatchProxy.applyOneRefs(customGlobalAttr, this, EvmeroConfigBuilder.class, "35");
      if (obj != PatchProxyResult.class) {
        return (ConfigBuilder) obj;
      }
      // Required; null is refused at once.
      if (customGlobalAttr == null) {
        throw new NullPointerException("Null customGlobalAttr");
      }
      this.customGlobalAttr = customGlobalAttr;
      return this;
    }
    @Override
    public ConfigBuilder setVerifyEventIdReport(boolean verifyEventIdReport) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(verifyEventIdReport, this, EvmeroConfigBuilder.class, "36");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.verifyEventIdReport = verifyEventIdReport;
      return this;
    }
    @Override
    public ConfigBuilder setLogEventDetail(boolean logEventDetail) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(logEventDetail, this, EvmeroConfigBuilder.class, "37");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.logEventDetail = logEventDetail;
      return this;
    }
    @Override
    public ConfigBuilder setAutoHeartBeatEvent(boolean autoHeartBeatEvent) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(autoHeartBeatEvent, this, EvmeroConfigBuilder.class, "38");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.autoHeartBeatEvent = autoHeartBeatEvent;
      return this;
    }
    @Override
    public ConfigBuilder setHeartbeatInterval(long heartbeatInterval) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(heartbeatInterval, this, EvmeroConfigBuilder.class, "39");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // Both heartbeat intervals are required longs; any value is accepted.
      this.heartbeatInterval = heartbeatInterval;
      return this;
    }
    @Override
    public ConfigBuilder setHeartbeatSaveInterval(long heartbeatSaveInterval) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(heartbeatSaveInterval, this, EvmeroConfigBuilder.class, "40");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      this.heartbeatSaveInterval = heartbeatSaveInterval;
      return this;
    }
    @Override
    public ConfigBuilder setInjectAzerothLoggerImpl(boolean injectAzerothLoggerImpl) {
      if (PatchProxy.isSupport(EvmeroConfigBuilder.class)) {
        Object obj = PatchProxy.applyOneRefs(injectAzerothLoggerImpl, this, EvmeroConfigBuilder.class, "41");
        if (obj != PatchProxyResult.class) {
          return (ConfigBuilder) obj;
        }
      }
      // The last required flag; build() checks it last.
      this.injectAzerothLoggerImpl = injectAzerothLoggerImpl;
      return this;
    }
    @Override
    public ConfigBase build() {
      // A non-sentinel hook result is returned as the built config, and then none of the checks
      // below run.
      Object obj = PatchProxy.apply(null, this, EvmeroConfigBuilder.class, "42");
      if (obj != PatchProxyResult.class) {
        return (ConfigBase) obj;
      }
      // Collects every unset required name instead of stopping at the first. For example, with
      // platform and hosts unset, the exception message becomes "Missing required properties:
      // platform hosts".
      String missing = "";
      // The checks follow field declaration order, so missing names always appear in that order in
      // the message.
      if (this.platform == null) {
        missing += " platform";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.randomDeviceId == null) {
        missing += " randomDeviceId";
      }
      if (this.deviceIdTag == null) {
        missing += " deviceIdTag";
      }
      if (this.oaid == null) {
        missing += " oaid";
      }
      if (this.agent == null) {
        missing += " agent";
      }
      if (this.logger == null) {
        missing += " logger";
      }
      if (this.hosts == null) {
        missing += " hosts";
      }
      // params, agreePrivacyProto and iuId sit between hosts and encryptLog in field order but are
      // not checked, because they are optional.
      if (this.encryptLog == null) {
        missing += " encryptLog";
      }
      if (this.encryptSensitiveLog == null) {
        missing += " encryptSensitiveLog";
      }
      if (this.allowDelayInitButLostSomeEvent == null) {
        missing += " allowDelayInitButLostSomeEvent";
      }
      if (this.forceCrashWhenParseEncryptKeyFailed == null) {
        missing += " forceCrashWhenParseEncryptKeyFailed";
      }
      if (this.logReportIntervalMs == null) {
        missing += " logReportIntervalMs";
      }
      // The Float is checked for null only; its value is not range-checked.
      if (this.apiSuccessSampleRatio == null) {
        missing += " apiSuccessSampleRatio";
      }
      if (this.apiSuccessSampleRatioSupplier == null) {
        missing += " apiSuccessSampleRatioSupplier";
      }
      if (this.appDiskUsageAdditionalDirs == null) {
        missing += " appDiskUsageAdditionalDirs";
      }
      if (this.autoLaunchEvent == null) {
        missing += " autoLaunchEvent";
      }
      if (this.autoAddAppUsageEvent == null) {
        missing += " autoAddAppUsageEvent";
      }
      if (this.appUsageSaveInterval == null) {
        missing += " appUsageSaveInterval";
      }
      if (this.appUsageFirstReportInterval == null) {
        missing += " appUsageFirstReportInterval";
      }
      if (this.appUsageReportInterval == null) {
        missing += " appUsageReportInterval";
      }
      if (this.newSessionBkgIntervalMs == null) {
        missing += " newSessionBkgIntervalMs";
      }
      if (this.hotLaunchBkgIntervalMs == null) {
        missing += " hotLaunchBkgIntervalMs";
      }
      // showPageInfoView sits just before this check in field order and is skipped because it is
      // optional.
      if (this.apiConnectTimeout == null) {
        missing += " apiConnectTimeout";
      }
      if (this.apiReadTimeout == null) {
        missing += " apiReadTimeout";
      }
      if (this.apiWriteTimeout == null) {
        missing += " apiWriteTimeout";
      }
      if (this.autoWifiStatEvent == null) {
        missing += " autoWifiStatEvent";
      }
      if (this.autoDeviceStatEvent == null) {
        missing += " autoDeviceStatEvent";
      }
      if (this.wifiStatIntervalMs == null) {
        missing += " wifiStatIntervalMs";
      }
      if (this.useRealMetrics == null) {
        missing += " useRealMetrics";
      }
      // safetyId, just before styleType in field order, is skipped because it is optional.
      if (this.styleType == null) {
        missing += " styleType";
      }
      if (this.enableQrDebugLogger == null) {
        missing += " enableQrDebugLogger";
      }
      // onAddLaunchEventListener, just before customGlobalAttr in field order, is skipped because
      // it is optional.
      if (this.customGlobalAttr == null) {
        missing += " customGlobalAttr";
      }
      if (this.verifyEventIdReport == null) {
        missing += " verifyEventIdReport";
      }
      if (this.logEventDetail == null) {
        missing += " logEventDetail";
      }
      if (this.autoHeartBeatEvent == null) {
        missing += " autoHeartBeatEvent";
      }
      if (this.heartbeatInterval == null) {
        missing += " heartbeatInterval";
      }
      if (this.heartbeatSaveInterval == null) {
        missing += " heartbeatSaveInterval";
      }
      if (this.injectAzerothLoggerImpl == null) {
        missing += " injectAzerothLoggerImpl";
      }
      // One exception names every missing property at once, so a single failed build reports
      // everything that still needs setting.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed value unboxed for a primitive parameter was checked above, so unboxing cannot
      // throw; showPageInfoView stays a Boolean and may pass null. The builder is not reset, so
      // build() can run again, and each call creates a new instance that shares the same reference
      // values.
      return new EvmeroConfig(
          this.platform,
          this.deviceId,
          this.randomDeviceId,
          this.deviceIdTag,
          this.oaid,
          this.agent,
          this.logger,
          this.hosts,
          this.params,
          this.agreePrivacyProto,
          this.iuId,
          this.encryptLog,
          this.encryptSensitiveLog,
          this.allowDelayInitButLostSomeEvent,
          this.forceCrashWhenParseEncryptKeyFailed,
          this.logReportIntervalMs,
          this.apiSuccessSampleRatio,
          this.apiSuccessSampleRatioSupplier,
          this.appDiskUsageAdditionalDirs,
          this.autoLaunchEvent,
          this.autoAddAppUsageEvent,
          this.appUsageSaveInterval,
          this.appUsageFirstReportInterval,
          this.appUsageReportInterval,
          this.newSessionBkgIntervalMs,
          this.hotLaunchBkgIntervalMs,
          this.showPageInfoView,
          this.apiConnectTimeout,
          this.apiReadTimeout,
          this.apiWriteTimeout,
          this.autoWifiStatEvent,
          this.autoDeviceStatEvent,
          this.wifiStatIntervalMs,
          this.useRealMetrics,
          this.safetyId,
          this.styleType,
          this.enableQrDebugLogger,
          this.onAddLaunchEventListener,
          this.customGlobalAttr,
          this.verifyEventIdReport,
          this.logEventDetail,
          this.autoHeartBeatEvent,
          this.heartbeatInterval,
          this.heartbeatSaveInterval,
          this.injectAzerothLoggerImpl);
    }
  }

}
