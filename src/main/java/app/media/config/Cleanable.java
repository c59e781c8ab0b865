package app.media.config;

/**
 * Single-method contract for objects that can release their own state.
 */
public interface Cleanable {

    void cleanUp();
}
