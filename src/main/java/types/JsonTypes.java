package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** Gson types of common generic values. */
public final class JsonTypes {
    public static final Type stringMapType = new TypeToken<Map<String, String>>() {
    }.getType();

    private JsonTypes() {
    }
}
