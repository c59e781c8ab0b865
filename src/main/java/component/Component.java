package component;

/** A component of a player, of type T. */
public interface Component<T> {
}
