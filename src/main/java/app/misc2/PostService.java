/*
 * Declares the service provider type that PostManager asks for post implementations.
 */
package app.misc2;

public interface PostService extends ServiceProvider {
}
