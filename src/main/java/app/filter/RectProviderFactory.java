/*
 * Returns the RectProvider to use for a given integer scene.
 */
package app.filter;

public interface RectProviderFactory {
    RectProvider getProvider(int scene);
}
