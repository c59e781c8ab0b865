/*
 * Handles a successful fetch: stores the CdnResource on the manager, clears the loading flag, and
 * publishes a LoadingResource built from the resource's path to LoadingResourceState.
 */
package app.resource2;

import com.velbeno.gifshow.util.cdnresource.CdnResource;
import com.velbeno.gifshow.util.cdnresource.LoadingResourceManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;
import loading.LoadingResource;
import loading.LoadingResourceState;

public final class LoadingSuccessConsumer implements Consumer {

    public final LoadingResourceManager manager;

    public LoadingSuccessConsumer(LoadingResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) throws Exception {
        LoadingResourceManager manager = this.manager;
        CdnResource cdnResource = (CdnResource) o;
        // The resource is set before the state update, so code reacting to LoadingResourceState on
        // this thread already finds it on the manager.
        manager.resource = cdnResource;
        manager.loadingState.setLoading(false);
        Log.d("LoadingResourceManager", "CDN资源已加载");
        LoadingResourceState.update(new LoadingResource(cdnResource.getPath()));
    }
}
