/*
 * Adapts a PluginLoaderContext to the CommentTextPresenter callback: when plugin initialization
 * completes, it logs the container's builder page name and calls onPluginInitialized.
 */
package app.dorlatec;

import com.velbeno.utility.Log;

import java.util.Objects;

import tkapi.CommentTextPresenter;

public final class ContainerHolder implements CommentTextPresenter {
    public final PluginLoaderContext container;

    public ContainerHolder(PluginLoaderContext container) {
        this.container = container;
    }

    @Override
    public final void onTKPluginInitializeComplete() {
        PluginLoaderContext holder = this.container;
        // A null container throws here, before anything is logged.
        Objects.requireNonNull(holder);
        Log.info("DorlaTecHolder", "DorlaTecHolder: onTKPluginInitializeComplete " + holder.builder.pageName);
        holder.onPluginInitialized();
    }
}
