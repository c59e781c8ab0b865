/*
 * Streams a T through Gson; read fills a given instance.
 */
package json.types;

//Type adapter interface
public interface JsonTypeAdapter<T> {
    void write(com.google.gson.stream.JsonWriter out, T value);

    void read(com.google.gson.stream.JsonReader in, T value);
}
