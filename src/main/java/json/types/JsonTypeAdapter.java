package json.types;

//Type adapter interface
public interface JsonTypeAdapter<T> {
    /**
     * Writes value to the given stream; read takes an existing instance rather than returning a
     * new one.
     */
    void write(com.google.gson.stream.a_2 out, T value);

    void read(com.google.gson.stream.b_2 in, T value);
}
