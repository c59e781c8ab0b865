/*
 * Holds one Gson made at class load; getInstance returns that same object.
 */
package json;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public final class JsonHelper {

    public static final Gson INSTANCE = new Gson();

    private JsonHelper() {
    }

    public static Gson getInstance() {
        return INSTANCE;
    }
}
