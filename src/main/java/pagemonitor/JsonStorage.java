package pagemonitor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads the JSON the page monitor is sent; text that does not parse gives null. */
public final class JsonStorage {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
