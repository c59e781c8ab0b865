package app.json;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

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

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
