package app.misc2;

import com.google.gson.JsonObject;

/** Builds a flat JSON object of string and number values, written out in the order they were put. */
public final class MetricsBuilder {

    private final JsonObject object = new JsonObject();

    public static MetricsBuilder create() {
        return new MetricsBuilder();
    }

    public MetricsBuilder putString(String key, String value) {
        object.addProperty(key, value);
        return this;
    }

    public MetricsBuilder putNumber(String key, Number value) {
        object.addProperty(key, value);
        return this;
    }

    public String toJsonString() {
        return object.toString();
    }
}
