package jsonutil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.common.primitives.Primitives;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** JSON conversion of typed values. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The map as a JSON object, its keys and values written as the given types. */
    public static JsonElement toJson(Map<?, ?> map, Class<?> keyType, Type valueType) {
        // A primitive value type (long, boolean) stands for its boxed type.
        if (valueType instanceof Class) {
            valueType = Primitives.wrap((Class<?>) valueType);
        }
        return GSON.toJsonTree(map, TypeToken.getParameterized(Map.class, keyType, valueType).getType());
    }
}
