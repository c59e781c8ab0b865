package loading;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether a loading resource is being fetched (per manager), and the loaded resource now in use
 * (app-wide, null when none), whose changes listeners hear.
 */
public class LoadingResourceState {
    public interface Listener {
        void onChanged(LoadingResource resource);
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile LoadingResource current;
    private volatile boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public static LoadingResource getCurrent() {
        return current;
    }

    public static void update(LoadingResource resource) {
        current = resource;
        for (Listener listener : LISTENERS) {
            listener.onChanged(resource);
        }
    }

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }
}
