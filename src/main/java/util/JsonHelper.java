package util;

import com.google.gson.Gson;

/** The shared Gson for plain JSON payloads. */
public final class JsonHelper {

    public static final Gson gson = new Gson();

    private JsonHelper() {
    }
}
