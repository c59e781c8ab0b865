package provider;

/** Supplies values of one type. */
public interface Provider<T> {
}
