/*
 * Stores values as JSON strings in Android SharedPreferences, with a separate preferences file for
 * each business name. put serializes the value through JsonHelper and writes it through
 * EditorUtils. get reads the string back and parses it into a Map. Every method first asks
 * PatchProxy; any result other than the PatchProxyResult.class sentinel is returned in place of
 * the body.
 */
package app.cache2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import json.JsonHelper;

import prefs.EditorUtils;

import utils.PreferenceUtils;

public class DiskCache implements Cache {

    public SharedPreferences getPreferences(String bizName) {
        Object result = PatchProxy.applyOneRefs(bizName, this, DiskCache.class, "3");
        if (result != PatchProxyResult.class) {
            return (SharedPreferences) result;
        }
        // For example, bizName "feed" opens the file "feed_react_native_storage"; mode 0 is
        // Context.MODE_PRIVATE.
        String name = bizName + "_react_native_storage";
        return PreferenceUtils.getSharedPreferences(PreferenceUtils.appContext, name, 0);
    }

    @Override
    public Object get(String bizName, String key) {
        Object result = PatchProxy.applyTwoRefs(bizName, key, this, DiskCache.class, "2");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // The "" default means a missing key and an empty stored string both end in null below.
        String string = getPreferences(bizName).getString(key, "");
        if (!TextUtils.isEmpty(string)) {
            // The text is always parsed as a Map, whatever type was passed to put.
            return JsonHelper.getInstance().fromJson(string, Map.class);
        }
        return null;
    }

    @Override
    public boolean put(String bizName, String key, Object value) {
        Object result = PatchProxy.applyThreeRefs(bizName, key, value, this, DiskCache.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The preferences are resolved again on each call, and true is returned without checking
        // the outcome of the write.
        EditorUtils.apply(getPreferences(bizName).edit().putString(key, JsonHelper.getInstance().toJson(value)));
        return true;
    }
}
