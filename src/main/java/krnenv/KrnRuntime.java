package krnenv;

import android.app.Application;

import com.google.gson.Gson;

/** The base environment the KRN framework runs with, given by its start-up module. */
public final class KrnRuntime {
    private static Application appEnv;
    private static Gson gson;

    private KrnRuntime() {
    }

    public static void setAppEnv(Application application) {
        appEnv = application;
    }

    public static Application getAppEnv() {
        return appEnv;
    }

    public static void setGson(Gson value) {
        gson = value;
    }

    /** The app's Gson, or a plain one before start-up has given it. */
    public static Gson getGson() {
        return gson != null ? gson : new Gson();
    }
}
