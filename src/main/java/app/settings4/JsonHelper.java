/*
 * Contract for converting objects to JSON strings and back into a given class.
 */
package app.settings4;

public interface JsonHelper {
    String serialize(Object obj);
    <T> T deserialize(String json, Class<T> type);
}
