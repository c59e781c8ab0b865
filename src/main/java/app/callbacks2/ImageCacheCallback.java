/*
 * Declares a public interface with no methods or constants of its own.
 */
package app.callbacks2;

public interface ImageCacheCallback {
}
