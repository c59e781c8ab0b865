package aliasprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

import appenv.AppEnv;

/**
 * The relation alias cache kept in preferences: the last alias map (JSON, keyed
 * "currentUserId#targetUserId") and the server modify time it belongs to.
 */
public final class AliasPrefs {
    public static final SharedPreferences prefs =
            AppEnv.getAppContext().getSharedPreferences("relation_alias", Context.MODE_PRIVATE);

    private AliasPrefs() {
    }

    public static void saveAliasMap(Map<String, String> aliasMap) {
        synchronized (aliasMap) {
            prefs.edit().putString("last_relation_alias_map", new Gson().toJson(aliasMap)).apply();
        }
    }

    public static void setModifyTime(long modifyTime) {
        prefs.edit().putLong("alias_modify_time", modifyTime).apply();
    }
}
