package scanner;

/** Scanner of serializable fields that a bridge config may carry. */
public interface SerializableFieldScanner {
}
