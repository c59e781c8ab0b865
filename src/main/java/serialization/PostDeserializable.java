package serialization;

/** A model that finishes its own fields once it has been read from JSON. */
public interface PostDeserializable {
    void afterDeserialize();
}
