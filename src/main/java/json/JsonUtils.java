package json;

import com.google.common.primitives.Primitives;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON through one shared Gson.
 */
public final class JsonUtils {
    public static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Text that is not JSON of the given class gives null. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Text that is not JSON of the given type gives null. */
    public static Object fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The map as a JSON object, its keys and values written as the given types. */
    public static JsonElement toJson(Map<?, ?> map, Class<?> keyType, Type valueType) {
        // A primitive value type (long, boolean) stands for its boxed type.
        if (valueType instanceof Class) {
            valueType = Primitives.wrap((Class<?>) valueType);
        }
        return GSON.toJsonTree(map, TypeToken.getParameterized(Map.class, keyType, valueType).getType());
    }

    /** The member key of object, or null when object is null or has no such member. */
    public static JsonElement getElement(com.google.gson.JsonObject object, String key) {
        return object == null ? null : object.get(key);
    }
}
