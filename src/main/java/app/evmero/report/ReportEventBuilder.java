/*
 * Assembles ClientLog.ReportEvent protobuf messages for reporting. buildCommonPackage gathers
 * identity, app, device, network, location and experiment sub-packages, plus SDK version, safety
 * id, style type and JSON global attributes, then stamps the time zone and session id. The
 * heartbeat and usage builders start from that common event or reuse the URL builder. Package info
 * and network type are cached in static fields shared by every instance, while carrier and time
 * zone names are cached per instance. Most methods first call PatchProxy, and any result other
 * than PatchProxyResult.class is returned instead of the method's own work.
 */
package app.evmero.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientBase;
import com.kuaishou.protobuf.log.nano.ClientCommon;
import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.LifecycleCallbacks;
import com.kwai.kanas.SafetyIdFallback;
import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;
import com.kwai.sdk.privacy.interceptors.TelephonyInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import account.AccountInfo;
import app.evmero.config.AgentInfo;
import app.evmero.config.ConfigBase;
import app.evmero.config.EventInfoExtra;
import app.evmero.config.Provider2;
import network.NetworkUtils;
import util.StringUtils;
import app.util2.SupplierUtils;
import appinfo.AppInfo;
import attr.GlobalAttr;
import app.AppContext;
import utils.DeviceUtils;
import json.JsonHelper;
import location.AddressInfo;

public class ReportEventBuilder {
    public static final Pattern hexIdPattern = Pattern.compile("^[0-9a-fA-F]{16}$");
    public static final Random random = new Random();
    /**
     * Process-wide cache filled by getPackageInfo. It stays null if the lookup fails, so the
     * lookup is retried on the next call.
     */
    public static PackageInfo packageInfo = null;

    public Context context;
    public ConfigBase config;
    public AgentInfo evmeroSession;
    public LifecycleCallbacks lifecycleCallbacks;
    // 网络类型缓存，5秒内复用上次的结果
    public static String lastNetworkType = null;
    /**
     * Time in epoch millis of the last real network-type lookup. Starting at 0 means the first
     * call always fetches.
     */
    public static long lastNetworkTypeTime = 0;
    // carrier可以缓存下来
    public String carrierName;
    // timezone可以缓存下来
    public String timeZoneName;

    /**
     * The agent is read from config once here. Location and experiments are later read through
     * this stored reference.
     */
    public ReportEventBuilder(final Context context, final ConfigBase config, LifecycleCallbacks lifecycleCallbacks) {
        this.context = context;
        this.config = config;
        evmeroSession = config.getAgent();
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    /**
     * Builds a common event with no extra info, so serviceName, subBiz, encryption and container
     * are left unset.
     */
    public ClientLog.ReportEvent buildReportEvent() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "27");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientLog.ReportEvent) proxyResult;
        }
        return buildCommonPackage(null);
    }

    public ClientLog.ReportEvent buildHeartBeatEvent(final int seq, final long uploadFrequency, final long appUseDuration) {
        if (PatchProxy.isSupport(ReportEventBuilder.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(seq, uploadFrequency, appUseDuration, this, ReportEventBuilder.class, "31");
            if (proxyResult != PatchProxyResult.class) {
                return (ClientLog.ReportEvent) proxyResult;
            }
        }
        // The heartbeat reuses the full common event and adds a fresh stat package holding only
        // the heartbeat.
        final ClientLog.ReportEvent event = buildReportEvent();
        event.statPackage = new ClientStat.StatPackage();
        final ClientStat.HeartBeatEvent heartBeatEvent = new ClientStat.HeartBeatEvent();
        heartBeatEvent.seq = seq;
        // intValue keeps the low 32 bits, so an input of 3000000000 becomes -1294967296 in the
        // message.
        heartBeatEvent.uploadFrequency = Long.valueOf(uploadFrequency).intValue();
        heartBeatEvent.appUseDuration = Long.valueOf(appUseDuration).intValue();
        event.statPackage.heartBeatEvent = heartBeatEvent;
        return event;
    }

    public ClientLog.ReportEvent buildCommonPackage(final EventInfoExtra eventInfoExtra) {
        Object proxyResult = PatchProxy.applyOneRefs(eventInfoExtra, this, ReportEventBuilder.class, "28");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientLog.ReportEvent) proxyResult;
        }
        // Order of work: the common package is built or taken from the proxy, then the extra info
        // is applied, then the time zone and session id are set.
        final ClientLog.ReportEvent event = new ClientLog.ReportEvent();
        final ClientCommon.CommonPackage commonPackage;
        Object commonPackageResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "1");
        if (commonPackageResult != PatchProxyResult.class) {
            commonPackage = (ClientCommon.CommonPackage) commonPackageResult;
        } else {
            commonPackage = new ClientCommon.CommonPackage();
            commonPackage.identityPackage = buildIdentityPackage();
            commonPackage.appPackage = buildAppPackage();
            commonPackage.devicePackage = buildDevicePackage();
            commonPackage.networkPackage = buildNetworkPackage();
            commonPackage.locationPackage = buildLocationPackage();
            commonPackage.experiment = buildExperiments();
            commonPackage.sdkVersion = "3.2.4-rc2";
            // The safety id supplier is wrapped with SafetyIdFallback before get() is called.
            commonPackage.safetyId = SupplierUtils.withFallback(Kanas.get().getConfig().getSafetyId(), SafetyIdFallback.INSTANCE).get();
            commonPackage.styleType = StringUtils.nullToEmpty(Kanas.get().getConfig().getStyleType().get());
            GlobalAttr attrs = Kanas.get().getGlobalAttr().clone();
            // Lifecycle and custom app attributes are set on the cloned global attributes before
            // they are serialized.
            attrs.lifecycleAttr = lifecycleCallbacks.getLifecycleAttr();
            attrs.appAttr = StringUtils.nullToEmpty(Kanas.get().getConfig().getCustomGlobalAttr().get());
            // If JSON conversion throws, the error is logged, globalAttr keeps its default, and
            // the event is still returned.
            try {
                commonPackage.globalAttr = JsonHelper.INSTANCE.toJson(attrs);
            } catch (Exception e) {
                AppContext.INSTANCE.getLogger().e("EvmeroEventHelper", "buildCommonPackage toJson failed", e);
            }
        }
        event.commonPackage = commonPackage;
        // Extra info is applied even when the common package came from the proxy, so per-call
        // fields always come from the argument.
        if (eventInfoExtra != null) {
            commonPackage.serviceName = StringUtils.nullToEmpty(eventInfoExtra.getServiceName());
            event.commonPackage.subBiz = StringUtils.nullToEmpty(eventInfoExtra.getSubBiz());
            event.commonPackage.needEncrypt = eventInfoExtra.isNeedEncrypt();
            event.commonPackage.h5ExtraAttr = StringUtils.nullToEmpty(eventInfoExtra.getH5ExtraAttr());
            String originalContainer = eventInfoExtra.getContainer();
            // An empty or null container becomes NATIVE. For example, a container of "" yields
            // NATIVE, while "H5" is kept as is.
            event.commonPackage.appPackage.container = StringUtils.isEmpty(originalContainer) ? "NATIVE" : originalContainer;
        }
        // Computed once per instance. The value always contains a space and the zone ID, so it is
        // never empty again afterwards.
        if (StringUtils.isEmpty(timeZoneName)) {
            TimeZone tz = TimeZone.getDefault();
            String tzName = "";
            try {
                // Passing 0 as the style requests the short, non-daylight display name.
                tzName = tz.getDisplayName(false, 0);
            } catch (AssertionError | Exception e) {
                // AssertionError is caught along with exceptions. The name then falls back to "",
                // giving " " followed by the zone ID.
                AppContext.INSTANCE.getLogger().e("EvmeroEventHelper", "TimeZone displayName get failed", e);
                Kanas.get().getConfig().getLogger().reportException(e);
            }
            // For example, a short name "GMT+08:00" and ID "Asia/Shanghai" give "GMT+08:00
            // Asia/Shanghai".
            timeZoneName = tzName + " " + tz.getID();
        }
        event.timeZone = timeZoneName;
        event.sessionId = lifecycleCallbacks.getSessionId();
        return event;
    }

    public final ClientBase.DevicePackage buildDevicePackage() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "19");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientBase.DevicePackage) proxyResult;
        }
        final ClientBase.DevicePackage devicePackage = new ClientBase.DevicePackage();
        // The OS version is sent as the SDK level number, for example "30", not the release name.
        devicePackage.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        // The model is the manufacturer with the model in parentheses, for example Maker(Phone1).
        devicePackage.model = Build.MANUFACTURER + "(" + Build.MODEL + ")";
        return devicePackage;
    }

    public ClientEvent.ElementPackage buildElementPackage(String action, String sourceParams) {
        Object proxyResult = PatchProxy.applyTwoRefs(action, sourceParams, this, ReportEventBuilder.class, "29");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientEvent.ElementPackage) proxyResult;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action = action;
        // The action is stored as given, while params pass through nullToEmpty.
        elementPackage.params = StringUtils.nullToEmpty(sourceParams);
        return elementPackage;
    }

    public ClientEvent.UrlPackage buildUrlPackage(PageRecord page) {
        Object proxyResult = PatchProxy.applyOneRefs(page, this, ReportEventBuilder.class, "30");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientEvent.UrlPackage) proxyResult;
        }
        // A null page yields a null URL package, so callers such as buildAppUsageStatEvent can
        // pass a missing last page.
        if (page == null) {
            return null;
        }
        final ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page = page.name;
        // The identity is the page's UUID in string form.
        urlPackage.identity = page.uuid.toString();
        if (page.getParams() == null) {
            urlPackage.params = StringUtils.nullToEmpty(null);
        } else {
            urlPackage.params = StringUtils.nullToEmpty(page.getParams());
        }
        urlPackage.pageType = page.getPageType();
        return urlPackage;
    }

    public ClientStat.AppUsageStatEvent buildAppUsageStatEvent(long timeOnMainPage, PageRecord lastUrlPackage) {
        if (PatchProxy.isSupport(ReportEventBuilder.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(timeOnMainPage, lastUrlPackage, this, ReportEventBuilder.class, "32");
            if (proxyResult != PatchProxyResult.class) {
                return (ClientStat.AppUsageStatEvent) proxyResult;
            }
        }
        final ClientStat.AppUsageStatEvent appUsageStatEvent = new ClientStat.AppUsageStatEvent();
        // Negative durations are clamped, so -200 becomes 0 and 1500 stays 1500.
        appUsageStatEvent.appUseDuration = Math.max(0, timeOnMainPage);
        appUsageStatEvent.lastUrlPackage = buildUrlPackage(lastUrlPackage);
        return appUsageStatEvent;
    }

    private ClientBase.IdentityPackage buildIdentityPackage() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "17");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientBase.IdentityPackage) proxyResult;
        }
        final ClientBase.IdentityPackage identityPackage = new ClientBase.IdentityPackage();
        // User id and global id come from the shared common params, and the device ids come from
        // config suppliers.
        final AccountInfo currentAccountInfo = AppContext.INSTANCE.getCommonParams();
        identityPackage.userId = StringUtils.nullToEmpty(currentAccountInfo.getUserId());
        identityPackage.deviceId = StringUtils.nullToEmpty(config.getDeviceId().get());
        identityPackage.iuId = config.getIuId();
        identityPackage.globalId = StringUtils.nullToEmpty(currentAccountInfo.getGlobalId());

        identityPackage.randomDeviceId = StringUtils.nullToEmpty(config.getRandomDeviceId().get());
        identityPackage.deviceIdTag = StringUtils.nullToEmpty(config.getDeviceIdTag().get());
        return identityPackage;
    }

    private ClientCommon.AppPackage buildAppPackage() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "18");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientCommon.AppPackage) proxyResult;
        }
        final ClientCommon.AppPackage appPackage = new ClientCommon.AppPackage();
        // Uses the static package-info cache. When the lookup failed, the version name is empty
        // and the code is 0.
        final PackageInfo packageInfo = getPackageInfo(context);
        appPackage.versionName = packageInfo != null ? packageInfo.versionName : "";
        appPackage.versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        // The common params object is read through AppInfo here and through AccountInfo in
        // buildIdentityPackage.
        final AppInfo currentAgentInfo = AppContext.INSTANCE.getCommonParams();
        appPackage.channel = StringUtils.nullToEmpty(currentAgentInfo.getChannel());
        appPackage.language = Locale.getDefault().getLanguage();
        appPackage.platform = config.getPlatform();
        // Maps the product name to a numeric code, with 0 for unknown names. getProductType's
        // switch throws on a null name.
        appPackage.product = getProductType(currentAgentInfo.getProductName());
        appPackage.productName = currentAgentInfo.getProductName();
        appPackage.packageName = context.getPackageName();
        appPackage.hotfixPatchVersion = StringUtils.nullToEmpty(currentAgentInfo.getHotfixPatchVersion());
        return appPackage;
    }

    private ClientBase.NetworkPackage buildNetworkPackage() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "20");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientBase.NetworkPackage) proxyResult;
        }
        final ClientBase.NetworkPackage networkPackage = new ClientBase.NetworkPackage();
        // The IP is always sent empty.
        networkPackage.ip = "";
        networkPackage.type = getCurrentNetwork(context);
        // carrier
        final Provider2<Boolean> forceCollectIsp = Kanas.get().getConfig().getForceCollectIsp();
        // The carrier is collected only when the provider exists and returns true. Otherwise isp
        // keeps its default.
        if (forceCollectIsp != null && forceCollectIsp.get()) {
            // A null value means no lookup has run yet. An empty result from a failed lookup is
            // non-null, so it is kept and not retried.
            if (carrierName == null) {
                carrierName = getCarrierInfo(context);
            }
            networkPackage.isp = StringUtils.nullToEmpty(carrierName);
        }
        return networkPackage;
    }

    private ClientBase.LocationPackage buildLocationPackage() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "21");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientBase.LocationPackage) proxyResult;
        }
        final ClientBase.LocationPackage locationPackage = new ClientBase.LocationPackage();
        // With no location available, every field keeps its protobuf default.
        final AddressInfo addressInfo = evmeroSession.getLocation();
        if (addressInfo != null) {
            locationPackage.country = StringUtils.nullToEmpty(addressInfo.country);
            locationPackage.province = StringUtils.nullToEmpty(addressInfo.province);
            locationPackage.city = StringUtils.nullToEmpty(addressInfo.city);
            locationPackage.county = StringUtils.nullToEmpty(addressInfo.county);
            locationPackage.street = StringUtils.nullToEmpty(addressInfo.street);
            locationPackage.latitude = addressInfo.latitude;
            locationPackage.longitude = addressInfo.longitude;
        }
        return locationPackage;
    }

    private ClientBase.Experiment[] buildExperiments() {
        Object proxyResult = PatchProxy.apply(null, this, ReportEventBuilder.class, "22");
        if (proxyResult != PatchProxyResult.class) {
            return (ClientBase.Experiment[]) proxyResult;
        }
        final List<ClientBase.Experiment> experiments = new ArrayList<>();
        // A null experiment map yields an empty array. Entries follow the map's iteration order.
        final Map<String, String> currentDeviceInfo = evmeroSession.getExperiments();
        if (currentDeviceInfo != null) {
            for (final Map.Entry<String, String> entry : currentDeviceInfo.entrySet()) {
                final ClientBase.Experiment e = new ClientBase.Experiment();
                e.name = entry.getKey();
                e.value = entry.getValue();
                experiments.add(e);
            }
        }
        return experiments.toArray(new ClientBase.Experiment[0]);
    }

    /**
     * Looks up the operator code. Three groups of specific codes each map to a fixed name. Any
     * other code uses the operator name, a null code leaves an empty result, and any exception
     * returns "".
     */
    private String getCarrierInfo(Context context) {
        String sCarrierInfo = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String mobileInfo = TelephonyInterceptor.getOperator(tm);
            if (mobileInfo != null) {
                if (mobileInfo.equals("46000") || mobileInfo.equals("46002") || mobileInfo.equals("46007")) {
                    sCarrierInfo = "中国移动";
                } else if (mobileInfo.equals("46001") || mobileInfo.equals("46009")) {
                    sCarrierInfo = "中国联通";
                } else if (mobileInfo.equals("46003") || mobileInfo.equals("46005") || mobileInfo.equals("46011")) {
                    sCarrierInfo = "中国电信";
                } else {
                    sCarrierInfo = TelephonyInterceptor.getOperatorName(tm);
                }
            }
        } catch (Exception e) {
            sCarrierInfo = "";
        }
        return sCarrierInfo;
    }

    /**
     * Codes are returned in order of checks: 1 when not connected, 0 when there is no active
     * network info, 2 on Wi-Fi, then 5, 4, 3 or 7 for 2g, 3g, 4g and 5g, and 6 for other types or
     * a lookup exception.
     */
    private static int getCurrentNetwork(Context context) {
        Object proxyResult = PatchProxy.applyOneRefs(context, null, ReportEventBuilder.class, "25");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            return 1;
        }
        if (NetworkUtils.getActiveNetworkInfo(context) == null) {
            // active Network 可能为空
            return 0;
        }
        if (NetworkUtils.isWifiConnected(context)) {
            return 2;
        }
        String networkType;
        try {
            Object typeResult = PatchProxy.applyOneRefs(context, null, ReportEventBuilder.class, "26");
            if (typeResult != PatchProxyResult.class) {
                networkType = (String) typeResult;
            } else {
                long currentTime = System.currentTimeMillis();
                // The cache is static, so all instances share it. For example, a lookup at 10000
                // ms is reused at 14000 ms (4000 ≤ 5000) but refetched at 15001 ms.
                if (currentTime - lastNetworkTypeTime > 5 * 1000) {
                    networkType = DeviceUtils.getNetworkType(context);
                    lastNetworkTypeTime = currentTime;
                    lastNetworkType = networkType;
                } else {
                    networkType = lastNetworkType;
                }
            }
        } catch (final Exception e) {
            // Only the lookup is inside the try. The switch below runs outside it.
            return 6;
        }
        switch (networkType) {
            case "2g": return 5;
            case "3g": return 4;
            case "4g": return 3;
            case "5g": return 7;
            default: return 6;
        }
    }

    private static int getProductType(final String productName) {
        Object proxyResult = PatchProxy.applyOneRefs(productName, null, ReportEventBuilder.class, "23");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        // Matching is exact and case-sensitive, so "kuaishou" falls through to 0.
        switch (productName) {
            case "KUAISHOU":
                return 1;
            case "KUAISHOU_GAME_EXTENSION":
                return 2;
            case "KUAISHOU_LIVE_MATE":
                return 3;
            case "KUAISHOU_VIDEO_EDITOR":
                return 4;
            case "COSMICVIDEO":
                return 5;
            case "GETKWAI":
                return 6;
            case "DOUTIAN":
                return 7;
            case "WEB_GAME":
                return 8;
            case "ACFUN_APP":
                return 9;
            case "ACFUN_WEB":
                return 10;
            case "GAME_DOUDIZHU":
                return 11;
            case "WECHAT_SMALL_APP":
                return 12;
            case "NEBULA":
                return 13;
            case "KWAI_GAME_LIVE_PLUGIN":
                return 14;
            case "ACFUN_GAME_CENTER":
                return 15;
            case "GAME_DIANDIANXIAO":
                return 16;
            case "THANOS":
                return 17;
            default:
                return 0;
        }
    }

    @SuppressWarnings("deprecation")
    private static PackageInfo getPackageInfo(final Context context) {
        Object proxyResult = PatchProxy.applyOneRefs(context, null, ReportEventBuilder.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (PackageInfo) proxyResult;
        }
        try {
            // The lookup runs only while the cache is empty. Both catch branches print the trace
            // and leave the cache null.
            if (packageInfo == null) {
                packageInfo = PackageInfoInterceptor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
}
