/*
 * Reads and writes string and int values in one shared-preferences file, prefixing each key with
 * the current config id and "_", so id 42 and name "recent" give key "42_recent". Each method
 * first hands its arguments to PatchProxy for EmotionPrefs and then for PrefsMarker; a result
 * other than the PatchProxyResult.class marker, or true from a void call, is used instead of
 * touching preferences. The Context comes from ActivityContext at each call.
 */
package emotion.prefs;

import android.content.Context;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.EndCallback;

import prefs.EditorUtils;
import prefs.PreferenceHelper;

public class EmotionPrefs {
    public static String getString(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, null, EmotionPrefs.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The second proxy call also passes "", the default this lookup carries.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, "", null, EmotionPrefs.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        Context context = ActivityContext.getInstance().getContext();
        // Built from the config id on every call, so a changed id reads and writes different keys.
        String key = EndCallback.getInstance().getConfig().getId() + "_" + str;
        Object applyThreeRefs = PatchProxy.applyThreeRefs(context, key, "", null, PrefsMarker.class, "2");
        // A missing key reads as null, which the loaders take as nothing stored.
        return applyThreeRefs != PatchProxyResult.class ? (String) applyThreeRefs : PreferenceHelper.getSharedPreferences(context, "emotionsdk_kvt", 0).getString(key, null);
    }
    /**
     * Returns -1 when the key is absent, so a stored -1 reads the same as a missing key.
     */
    public static int getInt(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, null, EmotionPrefs.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // Here the proxy is consulted only when PatchProxy.isSupport returns true for the class;
        // getString and putString call it without this check.
        if (PatchProxy.isSupport(EmotionPrefs.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(str, Integer.valueOf(-1), null, EmotionPrefs.class, "5");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).intValue();
            }
        }
        Context context = ActivityContext.getInstance().getContext();
        String key = EndCallback.getInstance().getConfig().getId() + "_" + str;
        if (PatchProxy.isSupport(PrefsMarker.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(context, key, Integer.valueOf(-1), null, PrefsMarker.class, "4");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Number) applyThreeRefs).intValue();
            }
        }
        return PreferenceHelper.getSharedPreferences(context, "emotionsdk_kvt", 0).getInt(key, -1);
    }
    public static void putInt(String str, int i) {
        if (PatchProxy.isSupport(EmotionPrefs.class) && PatchProxy.applyVoidTwoRefs(str, Integer.valueOf(i), null, EmotionPrefs.class, "6")) {
            return;
        }
        Context context = ActivityContext.getInstance().getContext();
        String key = EndCallback.getInstance().getConfig().getId() + "_" + str;
        if (!PatchProxy.isSupport(PrefsMarker.class) || !PatchProxy.applyVoidThreeRefs(context, key, Integer.valueOf(i), null, PrefsMarker.class, "5")) {
            // The edited editor is passed to EditorUtils.apply to store the value.
            EditorUtils.apply(PreferenceHelper.getSharedPreferences(context, "emotionsdk_kvt", 0).edit().putInt(key, i));
        }
    }
    /**
     * Stores str2 under the prefixed key unless a proxy call handles it first.
     */
    public static void putString(String str, String str2) {
        if (PatchProxy.applyVoidTwoRefs(str, str2, null, EmotionPrefs.class, "3")) {
            return;
        }
        Context context = ActivityContext.getInstance().getContext();
        String key = EndCallback.getInstance().getConfig().getId() + "_" + str;
        if (!PatchProxy.applyVoidThreeRefs(context, key, str2, null, PrefsMarker.class, "3")) {
            EditorUtils.apply(PreferenceHelper.getSharedPreferences(context, "emotionsdk_kvt", 0).edit().putString(key, str2));
        }
    }
}
