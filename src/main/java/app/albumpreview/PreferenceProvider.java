/*
 * Gives the album module access to shared preferences through the app's helpers: key listing goes
 * through AppSharedPreferences and opening a named store through PreferenceContext. Each method
 * returns a PatchProxy result when one is supplied and throws on null arguments or a null result.
 */
package app.albumpreview;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.album.config.PreferenceAccessor;
import app.preference.PreferenceContext;
import app.sharedpreferences.AppSharedPreferences;

public final class PreferenceProvider implements PreferenceAccessor {


    @Override
    public Set<String> getPreferenceKeys(SharedPreferences sp) {
        Object apply = PatchProxy.applyOneRefs(sp, this, PreferenceProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        Intrinsics.checkNotNullParameter(sp, "sp");
        Set<String> keySet = AppSharedPreferences.getKeySet(sp);
        Intrinsics.checkNotNullExpressionValue(keySet, "KwaiSharedPreferences.getKeySet(sp)");
        return keySet;
    }

    @Override
    public SharedPreferences openPreferences(Context context, String name, int mode) {
        // applyThreeRefs is reached only when isSupport reports a patch for this class; otherwise
        // the normal path runs directly.
        if (PatchProxy.isSupport(PreferenceProvider.class)) {
            Object apply = PatchProxy.applyThreeRefs(context, name, Integer.valueOf(mode), this, PreferenceProvider.class, "1");
            if (apply != PatchProxyResult.class) {
                return (SharedPreferences) apply;
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // The context is only null-checked; the store is chosen by name and mode alone, and the
        // result is cast, so a value that is not SharedPreferences would throw ClassCastException.
        Object preferences = PreferenceContext.get(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, "PreferenceContext.get(name, mode)");
        return (SharedPreferences) preferences;
    }
}
