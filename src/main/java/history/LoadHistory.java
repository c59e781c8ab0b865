/*
 * Records when each bundle was last loaded and answers whether a reload is due. It keeps one
 * SharedPreferences file per platform type, with bundle ids as keys and load times as long values.
 * recordLoad hands the write to a background LoadTimeRecorder, but only when the clean-policy flag
 * is on, and isReloadDue reads the same key back through getPrefs. Each method first consults a
 * PatchProxy hook, and any result other than the PatchProxyResult.class sentinel is returned in
 * place of the method's own work.
 */
package history;

import android.content.SharedPreferences;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import util.ExecutorHolder;

import app.preload.KxbManager;

import app.config8.CleanPolicy;
import config.Storage;

import settings.ReloadSettings;

/**
 * 保存 bundle 载入历史情况
 */
public final class LoadHistory {
    /**
     * Single shared instance; LoadTimeRecorder also reaches getPrefs through it.
     */
    public static final LoadHistory INSTANCE = new LoadHistory();

    public final SharedPreferences getPrefs(PlatformType platformType) {
        Object proxyResult = PatchProxy.applyOneRefs(platformType, this, LoadHistory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (SharedPreferences) proxyResult;
        }
        // The file name is "kxb_load_history_" plus the enum constant name, so each platform type
        // keeps separate timings; a null storage from the config fails at checkNotNull.
        Storage provider = KxbManager.INSTANCE.getConfig().getStorage();
        Intrinsics.checkNotNull(provider);
        return Storage.DefaultImpls.getSharedPreferences$default(
                provider, "kxb_load_history_" + platformType.name(), 0, 2, null);
    }

    /** 存储bundle载入时间 */
    public final void recordLoad(PlatformType platformType, String bundleId) {
        if (PatchProxy.applyVoidTwoRefs(platformType, bundleId, this, LoadHistory.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");

        Object enabled = PatchProxy.apply(null, CleanPolicy.Companion, CleanPolicy.class, "7");
        if (enabled == PatchProxyResult.class) {
            enabled = CleanPolicy.enabledDelegate.getValue();
        }
        // When the flag is off nothing is written, so isReloadDue keeps seeing the older time or
        // -1.
        if ((Boolean) enabled) {
            ExecutorHolder.Companion.get().execute(new LoadTimeRecorder(platformType, bundleId));
        }
    }

    /**
     * ::上一次载入 bundle 时刻是否在指定时间内::
     */
    public final boolean isReloadDue(PlatformType platformType, String bundleId, long maxTime) {
        if (PatchProxy.isSupport(LoadHistory.class)) {
            Object proxyResult = PatchProxy.applyThreeRefs(platformType, bundleId, maxTime, this, LoadHistory.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
        }
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");

        // 上次载入时间，未记录时为 -1
        Object storedTime = PatchProxy.applyTwoRefs(platformType, bundleId, this, LoadHistory.class, "4");
        // A bundle that was never recorded reads -1, so duration becomes maxTime + 1.
        long mtime = storedTime != PatchProxyResult.class
                ? ((Number) storedTime).longValue()
                : getPrefs(platformType).getLong(bundleId, -1L);
        long duration = maxTime - mtime;

        Object interval = PatchProxy.apply(null, ReloadSettings.INSTANCE, ReloadSettings.class, "7");
        if (interval == PatchProxyResult.class) {
            interval = ReloadSettings.intervalDelegate.getValue();
        }
        // Example: maxTime 10000, stored 4000 and interval 5000 give a duration of 6000, which is
        // not below 5000, so the result is false; a stored 7000 gives 3000 and true.
        return duration < ((Number) interval).longValue();
    }
}
