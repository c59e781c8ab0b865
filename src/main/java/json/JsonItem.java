package json;

/** A value that puts itself into JSON parameters as a nested value (a JSONObject, JSONArray or plain value). */
public interface JsonItem {
    Object toJsonValue();
}
