package items;

/** Maps list items onto views of a fragment. */
public interface ItemMapper<T, F> {
}
