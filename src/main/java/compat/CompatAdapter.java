package compat;

/**
 * Adapts a value of one package version to the version that the app reads.
 */
public interface CompatAdapter<T> {
}
