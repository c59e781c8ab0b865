package kxb.apicache;

import android.content.SharedPreferences;

import app.bundle5.BundleInfo;
import app.bundle5.BundleResponse;
import app.preload.GsonHolder;
import app.preload.KxbManager;

import com.google.gson.reflect.TypeToken;
import com.kwai.kxb.PlatformType;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import config.Storage;

/**
 * The last all-platform update response, per platform, with the time it was saved. Kept in the
 * framework's preferences so it outlives the process; loaded once by CacheInitTask.
 */
public final class ApiResponseCache {
    public static final ApiResponseCache INSTANCE = new ApiResponseCache();

    private static final String PREFS = "kxb_api_response_cache";
    private static final Type TYPE = new TypeToken<Map<PlatformType, List<BundleInfo>>>() {}.getType();

    /** When the held response was saved, in milliseconds; 0 while none is held. */
    public static volatile long saveTime;

    /** The held response's bundles per platform; null until loaded or saved. */
    public static volatile Map<PlatformType, List<BundleInfo>> loaded;

    private ApiResponseCache() {
    }

    /** The held server info of a bundle, or null when the cache has none for it. */
    public BundleInfo getCachedBundle(PlatformType platformType, String bundleId) {
        Map<PlatformType, List<BundleInfo>> bundles = loaded;
        List<BundleInfo> infos = bundles != null ? bundles.get(platformType) : null;
        if (infos != null) {
            for (BundleInfo info : infos) {
                if (bundleId.equals(info.getBundleId())) {
                    return info;
                }
            }
        }
        return null;
    }

    /** Holds and stores a successful all-platform response. */
    public synchronized void save(BundleResponse response) {
        if (response == null || response.getData() == null || response.getData().getBundles() == null) {
            return;
        }
        long now = System.currentTimeMillis();
        loaded = response.getData().getBundles();
        saveTime = now;
        prefs().edit().putString("response", GsonHolder.Companion.getGson().toJson(loaded, TYPE)).putLong("save_time", now).apply();
    }

    /** Reads the stored response, once. */
    public synchronized void load() {
        if (loaded != null) {
            return;
        }
        SharedPreferences prefs = prefs();
        String json = prefs.getString("response", null);
        if (json != null) {
            Map<PlatformType, List<BundleInfo>> bundles = GsonHolder.Companion.getGson().fromJson(json, TYPE);
            if (bundles != null) {
                saveTime = prefs.getLong("save_time", 0L);
                loaded = bundles;
            }
        }
    }

    private static SharedPreferences prefs() {
        return Storage.DefaultImpls.getSharedPreferences$default(KxbManager.INSTANCE.getConfig().getStorage(), PREFS, 0, 2, null);
    }
}
