/*
 * Static helpers over one lazily created SharedPreferences file named by SP_NAME. getPrefs creates
 * the instance on first use and caches it. putString and putJson write through an editor applied
 * by EditorUtils, and getJson reads a string back and parses it with JsonUtils. Each method first
 * consults PatchProxy and returns its result, or stops, when the proxy reports handling the call.
 */
package yoda;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import prefs.EditorUtils;
import prefs.PreferenceHelper;
import json.JsonUtils;
import yodautils.YodaLogger;

public class YodaPrefs {
    public static String SP_NAME = "yoda_hybrid_sp";
    public static SharedPreferences prefs;

    public static synchronized SharedPreferences getPrefs(Context ctx) {
        Object proxyResult = PatchProxy.applyOneRefs(ctx, (Object) null, YodaPrefs.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (SharedPreferences) proxyResult;
        } else {
            // The first call's Context creates the cached instance, so later Contexts and later
            // changes to SP_NAME have no effect. The synchronized method keeps two first calls
            // from both creating an instance.
            if (prefs == null) {
                prefs = PreferenceHelper.getSharedPreferences(ctx, SP_NAME, 0);
            }

            return prefs;
        }
    }

    public static void putString(Context ctx, String key, String value) {
        if (!PatchProxy.applyVoidThreeRefs(ctx, key, value, (Object) null, YodaPrefs.class, "2")) {
            SharedPreferences.Editor editor = getPrefs(ctx).edit();
            editor.putString(key, value);
            EditorUtils.apply(editor);
        }
    }

    public static <T> void putJson(Context ctx, String key, T obj) {
        if (PatchProxy.applyVoidThreeRefs(ctx, key, obj, (Object) null, YodaPrefs.class, "7")) {
            return;
        }
        // A null object writes nothing, so any earlier value under the key stays in place.
        if (obj == null) {
            return;
        }
        String str;
        // Strings are stored as they are, not JSON-encoded; other objects go through
        // JsonUtils.toJson.
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = JsonUtils.toJson(obj);
        }

        YodaLogger.info(JsonUtils.class.getSimpleName(), "[YodaDebug]GsonUtil.putJson str="+str);

        putString(ctx, key, str);

    }

    public static <T extends Serializable> T getJson(Context ctx, String key, Class<T> clazz) {
        Object proxyResult = PatchProxy.applyThreeRefs(ctx, key, clazz, (Object) null, YodaPrefs.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        }

        try {
            Object result = PatchProxy.applyThreeRefs(ctx, key, clazz, (Object) null, YodaPrefs.class, "8");
            if (result == PatchProxyResult.class) {
                Object stringResult = PatchProxy.applyTwoRefs(ctx, key, (Object) null, YodaPrefs.class, "3");
                // A missing key gives the empty-string default, and that is what fromJson
                // receives.
                String str = stringResult != PatchProxyResult.class ? (String) stringResult : getPrefs(ctx).getString(key, "");
                try {
                    result = JsonUtils.fromJson(str, clazz);
                } catch (Exception e) {
                    YodaLogger.error(SP_NAME, e);
                    result = null;
                }
            }
            return (T) result;
        } catch (Exception e2) {
            YodaLogger.error(SP_NAME, e2);
            return null;
        }
    }
}
