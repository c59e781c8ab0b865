/*
 * Handles a failed loading-resource fetch: clears the manager's loading flag, logs the error and
 * publishes null to LoadingResourceState. manager.resource is left unchanged.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.LoadingResourceManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;
import loading.LoadingResourceState;

public final class LoadingErrorConsumer implements Consumer {

    public final LoadingResourceManager manager;

    public LoadingErrorConsumer(LoadingResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        LoadingResourceManager manager = this.manager;
        Throwable throwable = (Throwable) o;
        manager.loadingState.setLoading(false);
        Log.error("LoadingResourceManager", throwable);
        LoadingResourceState.update(null);
    }
}
