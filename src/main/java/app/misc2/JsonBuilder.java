/*
 * Collects key-value pairs and renders them by hand as a flat JSON object string. The put methods
 * chain and overwrite an earlier value for the same key. toJsonString, which toString also uses,
 * writes nulls and booleans bare, numbers through the JSON library's formatter, and every other
 * value as an escaped quoted string.
 */
package app.misc2;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import utils.StringUtils;

public class JsonBuilder {
    /**
     * A linked map keeps output in first-insertion order; replacing a value keeps the key's
     * original position.
     */
    public Map<String, Object> values = Maps.newLinkedHashMap();

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    @Override
    @NonNull
    public String toString() {
        return toJsonString();
    }

    public String toJsonString() {
        // An empty builder renders as the empty string, not as an empty object.
        if (this.values.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder("{");
        Iterator<Map.Entry<String, Object>> iterator = this.values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            Object value = entry.getValue();
            builder.append("\"");
            builder.append((String) entry.getKey());
            builder.append("\"");
            builder.append(':');
            // Null and Boolean values print as null, true or false, which are valid JSON literals
            // as they stand.
            if (value == null || (value instanceof Boolean)) {
                builder.append(value);
                builder.append(',');
            } else if (value instanceof Number) {
                try {
                    // numberToString rejects non-finite values; those are written as null.
                    builder.append(JSONObject.numberToString((Number) value));
                } catch (JSONException e) {
                    e.printStackTrace();
                    builder.append("null");
                }
                builder.append(',');
            } else {
                // Any other type, strings included, is written through its toString.
                String text = value.toString();
                builder.append("\"");
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    if (!(charAt == 12 || charAt == 13)) {
                        if (!(charAt == '/' || charAt == '\\' || charAt == '\"')) {
                            switch (charAt) {
                                case 8:
                                    builder.append("\\b");
                                    continue;
                                case 9:
                                    builder.append("\\t");
                                    continue;
                                case 10:
                                    builder.append("\\n");
                                    continue;
                            }
                            if (charAt <= 31) {
                                builder.append(String.format("\\u%04x", new Object[]{Integer.valueOf(charAt)}));
                            } else {
                                builder.append(charAt);
                            }
                        } else {
                            builder.append('\\');
                            builder.append(charAt);
                        }
                    } else {
                        builder.append(charAt == 13 ? "\\r" : "\\f");
                    }
                }
                builder.append("\"");
                builder.append(',');
            }
        }
        // Every entry ends with a comma, so the last one is removed before the closing brace; the
        // map is non-empty here, so there is always a comma to remove.
        builder.deleteCharAt(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    public JsonBuilder putBoolean(@NonNull String key, Boolean value) {
        this.values.put(key, value);
        return this;
    }

    public JsonBuilder putNumber(@NonNull String key, Number number) {
        this.values.put(key, number);
        return this;
    }

    public JsonBuilder putString(@NonNull String key, String value) {
        // The value is stored raw and escaped once, in toJsonString.
        this.values.put(key, value);
        return this;
    }

    public JsonBuilder() {
    }
}
