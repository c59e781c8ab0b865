package batterycore;

import com.google.gson.Gson;

/** JSON of the battery monitor's report values. */
public final class JsonHelper {
    public static final JsonHelper INSTANCE = new JsonHelper();

    private final Gson gson = new Gson();

    private JsonHelper() {
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
