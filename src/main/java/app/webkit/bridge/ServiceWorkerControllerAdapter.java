/*
 * Wraps the platform ServiceWorkerController for library callers. Settings are returned as a new
 * ServiceWorkerWebSettingsAdapter on each call, and a library client is wrapped in
 * ServiceWorkerClientAdapter before it is registered.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.ServiceWorkerClient;
import com.kuaishou.webkit.ServiceWorkerController;
import com.kuaishou.webkit.ServiceWorkerWebSettings;

public class ServiceWorkerControllerAdapter extends ServiceWorkerController {
    public android.webkit.ServiceWorkerController delegate;

    public ServiceWorkerControllerAdapter(android.webkit.ServiceWorkerController instance) {
        this.delegate = instance;
    }

    @Override
    public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
        return new ServiceWorkerWebSettingsAdapter(delegate.getServiceWorkerWebSettings());
    }

    @Override
    public void setServiceWorkerClient(ServiceWorkerClient client) {
        // A null client is passed to the platform unwrapped instead of being given an adapter.
        delegate.setServiceWorkerClient(client != null ? new ServiceWorkerClientAdapter(client) : null);
    }

}
