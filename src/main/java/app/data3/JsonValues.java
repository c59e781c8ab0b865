/*
 * Converts between Gson trees and plain Java values. fromElement unwraps primitives and passes
 * objects and arrays through as trees. toElement serializes any other value with one shared Gson.
 * MapView2 shows a tree object as a live, read-only Map by running each lookup through
 * fromElement.
 */
package app.data3;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Values of JSON trees as plain values: primitives become booleans, numbers and strings, objects
 * and arrays stay trees (read through MapView2 and the list adapters), JSON null is null.
 */
public final class JsonValues {

    private static final Gson GSON = new Gson();

    private JsonValues() {
    }

    public static Object fromElement(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                // The number is returned as Gson holds it, not narrowed to Integer or Double, so
                // callers read it through Number methods.
                return primitive.getAsNumber();
            }
            return primitive.getAsString();
        }
        return element;
    }

    public static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        // Any other value, such as a Map or a bean, becomes a new tree; a String becomes a
        // JsonPrimitive.
        return GSON.toJsonTree(value);
    }

    /** A tree object takes the whole path as one key. */
    public static void setTreePath(JsonObject target, String path, JsonElement value) {
        // The path "a.b" adds the key "a.b" at the top level rather than a nested object, and it
        // replaces any member already under that key.
        target.add(path, value);
    }

    public static Object getJsonArrayItem(JSONArray array, int index) {
        Object item = array.opt(index);
        // opt gives null past the end, and JSON null is also mapped to null, so the two cases look
        // the same to callers.
        return item == org.json.JSONObject.NULL ? null : item;
    }

    public static Object getTreeArrayItem(JsonArray nodes, int index) {
        // Unlike the JSONArray variant, an index out of range throws here.
        return fromElement(nodes.get(index));
    }

    /** A read-only map view of a tree object, its values read through fromElement. */
    public static class MapView2 extends AbstractMap<String, Object> {
        /**
         * The view holds the tree itself, not a copy, so it reflects later changes to the tree.
         * Writes through the map or its iterator throw, since AbstractMap and Iterator do not
         * support them.
         */
        public final JsonObject object;

        public MapView2(JsonObject object) {
            this.object = object;
        }

        @Override
        public Object get(Object key) {
            // A missing key and a JSON null both read as null; containsKey tells the two apart.
            return key instanceof String ? fromElement(object.get((String) key)) : null;
        }

        @Override
        public boolean containsKey(Object key) {
            return key instanceof String && object.has((String) key);
        }

        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return new EntrySet();
        }

        public class EntrySet extends AbstractSet<Map.Entry<String, Object>> {
            @Override
            public int size() {
                return object.size();
            }

            @Override
            public Iterator<Map.Entry<String, Object>> iterator() {
                return new EntryIterator();
            }

            public class EntryIterator implements Iterator<Map.Entry<String, Object>> {
                public final Iterator<Map.Entry<String, JsonElement>> entries = object.entrySet().iterator();

                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                @SuppressWarnings("unchecked")
                public Map.Entry<String, Object> next() {
                    return new WrappedEntry(this);
                }
            }
        }
    }
}
