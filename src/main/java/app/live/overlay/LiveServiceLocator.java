/*
 * Declares a plugin that returns a non-null instance of the requested service class, typed to that
 * class through the generic T.
 */
package app.live.overlay;

import androidx.annotation.NonNull;
import plugin.Plugin;

public interface LiveServiceLocator extends Plugin {
    @NonNull
    <T> T getService(Class<T> serviceClass);
}
