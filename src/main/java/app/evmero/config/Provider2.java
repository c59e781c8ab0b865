package app.evmero.config;

/** Supplies a value of the log SDK configuration each time it is read. */
public interface Provider2<T> {
    T get();
}
