package config;

/** Runtime configuration that a report pipeline samples against. */
public class RuntimeConfig {

    /** The key config the server sent last read as type, or null while none was received. */
    public static <T> T get(Class<T> type) {
        String json = appenv.AppEnv.getAppContext().getSharedPreferences("key_config", 0).getString("keyConfig", null);
        return json == null ? null : app.gson2.GsonRegistry.gson.fromJson(json, type);
    }
}
