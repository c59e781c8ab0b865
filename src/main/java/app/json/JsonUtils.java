package app.json;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.kwai.framework.model.user.QCurrentUser;

import appenv.AppEnv;

/** JSON and preference helpers. */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The SharedPreferences stored under name. */
    public static Object getPreferences(String name) {
        return AppEnv.APP.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The prefix of the keys stored for scope: the current user's id for "user", none otherwise. */
    public static String getKeyPrefix(String scope) {
        return "user".equals(scope) ? QCurrentUser.ME.getId() + "_" : "";
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
