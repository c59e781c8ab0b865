package app.loader;

/**
 * Receives what a store loads for a command.
 */
public interface LoadCallback {
}
