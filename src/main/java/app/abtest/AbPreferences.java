/*
 * Provides one shared SharedPreferences store for stored A/B group values, plus the key scheme
 * used to address entries in it. GroupResolver reads and writes entries through the INSTANCE
 * singleton. getPreferences creates the store on first use and caches it in PreferencesHolder.
 * Each method first asks PatchProxy for a replacement result and runs its own body only when the
 * PatchProxyResult.class sentinel comes back.
 */
package app.abtest;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import storage.JsonUtils;

import appenv.AppEnv;

import kotlin.jvm.internal.Intrinsics;

public final class AbPreferences {
    public static final AbPreferences INSTANCE;

    static {
        AbPreferences abPreferences = new AbPreferences();
        INSTANCE = abPreferences;
    }

    /**
     * The key is plain concatenation with no separator: world "w1" and abName "exp" give "w1exp",
     * so ("w1", "exp") and ("w1e", "xp") map to the same entry.
     */
    public final String buildKey(String world, String abName) {
Object apply = PatchProxy.applyTwoRefs(world, abName, this, AbPreferences.class, "5");
        return (apply != PatchProxyResult.class) ? (String) apply : world + abName;
    }

    /**
     * The store is built at most once per holder by a double-checked lock on the PreferencesHolder
     * class; later calls return the cached instance without locking.
     */
    public final SharedPreferences getPreferences() {
        Object apply = PatchProxy.apply(null, this, AbPreferences.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SharedPreferences) apply;
        }
        Class<PreferencesHolder> holderClass = PreferencesHolder.class;
        Object applyHolder = PatchProxy.apply(null, null, PreferencesHolder.class, "1");
        SharedPreferences preferences;
        if (applyHolder != PatchProxyResult.class) {
            preferences = (SharedPreferences) applyHolder;
        } else {
            // Lazily create the shared instance once
            if (PreferencesHolder.sharedPreferences == null) {
                synchronized (holderClass) {
                    if (PreferencesHolder.sharedPreferences == null) {
                        PreferencesHolder.sharedPreferences = (SharedPreferences) JsonUtils.getSharedPreferences(AppEnv.preferenceName, 4);
                    }
                }
            }
            preferences = PreferencesHolder.sharedPreferences;
        }
        // A null from the holder or the patch path makes this throw instead of returning null.
        Intrinsics.checkNotNullExpressionValue(preferences, "LocalAbPreferenceUtil.getPreferences()");
        return preferences;
    }
}
