/*
 * Turns stored and server-provided live play settings into player objects, and fills gaps in a
 * client event URL package. buildQosMonitorConfig reads a JSON retry config from preferences,
 * while isHardwareDecodingEnabled and toLiveDataSource read a QLivePlayConfig.
 * updateUrlPackageFromLogPage borrows missing fields from the package already recorded for a page.
 * The three config readers accept a null or absent config and fall back to defaults or false.
 */
package app.live;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.response.LiveRetryConfig;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.qosmoniter.QosMonitorConfig;

import app.live2.LivePlayerInit;
import app.metrics2.EventReporter;
import app.metrics2.Listener;

import androidx.annotation.NonNull;

import json.JsonUtils;

import prefs.PreferenceStore;

import util.StringUtils;

public class LivePlayConfigHelper {
    public static QosMonitorConfig buildQosMonitorConfig() {
        Object proxy = PatchProxy.apply(null, null, LivePlayConfigHelper.class, "3");
        if (proxy != PatchProxyResult.class) {
            return (QosMonitorConfig) proxy;
        }

        LiveRetryConfig config = null;
        String data = PreferenceStore.preferences.getString("liveRetryConfig", "");
        // This compares contents, so any empty string is skipped and never reaches fromJson.
        if (data != null && !data.isEmpty()) {
            config = JsonUtils.fromJson(data, LiveRetryConfig.class);
        }

        // Without a stored config, the monitor config keeps the defaults set by its own
        // constructor.
        QosMonitorConfig monitorConfig = new QosMonitorConfig();
        if (config != null) {
           monitorConfig.mEmptyReadSizeDurationSec = config.emptyReadSizeDuration;
           monitorConfig.mEnableAutoSwitchCDN = config.autoSwitchCDNEnabled;
           monitorConfig.mStalledDurationSecInOneMinute = config.stalledDurationInOneMinute;
        }

        return monitorConfig;
    }

    public static boolean isHardwareDecodingEnabled(QLivePlayConfig config) {
        Object proxy = PatchProxy.applyOneRefs(config, null, LivePlayConfigHelper.class, "2");
        if (proxy != PatchProxyResult.class) {
            return ((Boolean) proxy).booleanValue();
        }

        // Because && binds tighter than ||, this is true when a non-null config has stat client id
        // PC, or when the config's own hardware flag is set. Client id PC with the flag false
        // gives true; a null config gives false.
        boolean useHwDecoding = config != null
                && config.mStat != null
                && "PC".equals(config.mStat.mClientId)
                || (config != null && config.mShouldUseHardwareDecoding);

        LivePlayerInit.logger.i("useHardwareDecoding = " + useHwDecoding);
        return useHwDecoding;
    }

    public static LiveDataSource toLiveDataSource(QLivePlayConfig config) {
        Object proxy = PatchProxy.applyOneRefs(config, null, LivePlayConfigHelper.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (LiveDataSource) proxy;
        }
        // A null config yields an empty data source. Fields are assigned by reference, so the data
        // source and the config share the same URL objects.
        LiveDataSource ds = new LiveDataSource();
        if (config != null) {
            ds.mPlayUrls = config.mPlayUrls;
            ds.mLiveAdaptiveManifests = config.mLiveAdaptiveManifests;
            ds.mMultiResolutionPlayUrls = config.mMultiResolutionPlayUrls;
            ds.mWebRTCAdaptiveManifests = config.mWebRTCAdaptiveManifests;
        }
        return ds;
    }

    public static void updateUrlPackageFromLogPage(@NonNull Listener logPage, @NonNull ClientEvent.UrlPackage urlPackage) {
        if (PatchProxy.applyVoidTwoRefs(logPage, urlPackage, null, LivePlayConfigHelper.class, "12")) {
            return;
        }
        LivePlayerInit.logger.i("updateUrlPackageFromLogPage - start");
        // The page is consulted only when any of identity, entryPageId or entryPageSource is
        // empty; if all three are set, the package is left as it is. When no package is recorded
        // for the page, this one is reported as it stands; otherwise its gaps are filled from the
        // page's package.
        if (StringUtils.isEmpty(urlPackage.identity) || StringUtils.isEmpty(urlPackage.entryPageId) || StringUtils.isEmpty(urlPackage.entryPageSource)) {
            ClientEvent.UrlPackage logPageUrlPackage = EventReporter.getUrlPackage(logPage);
            if (logPageUrlPackage == null) {
                EventReporter.reportUrlPackage(urlPackage);
            } else {
                reserveClientEventUrlPackage(logPageUrlPackage, urlPackage);
            }
            LivePlayerInit.logger.i("updateUrlPackageFromLogPage", "identity", urlPackage.identity);
            return;
        }
        LivePlayerInit.logger.i("updateUrlPackageFromLogPage - not empty");
    }

    /**
     * Copies a field from source only when the target's field is empty, and nullToEmpty keeps a
     * null source value from landing in target. pageSeq is copied only when target has none and
     * source has one: target 0 and source 5 gives 5, while target 3 stays 3.
     */
    private static void reserveClientEventUrlPackage(ClientEvent.UrlPackage source, ClientEvent.UrlPackage target) {
        if (PatchProxy.applyVoidTwoRefs(source, target, null, LivePlayConfigHelper.class, "13")) {
            return;
        }
        if (StringUtils.isEmpty(target.identity)) {
            target.identity = StringUtils.nullToEmpty(source.identity);
        }
        if (StringUtils.isEmpty(target.entryPageId)) {
            target.entryPageId = StringUtils.nullToEmpty(source.entryPageId);
        }
        if (StringUtils.isEmpty(target.entryPageSource)) {
            target.entryPageSource = StringUtils.nullToEmpty(source.entryPageSource);
        }
        if (target.pageSeq <= 0 && source.pageSeq > 0) {
            target.pageSeq = source.pageSeq;
        }
        if (StringUtils.isEmpty(target.topPage)) {
            target.topPage = StringUtils.nullToEmpty(source.topPage);
        }
    }
}
