package dva;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import krnplugin.KrnPlugin;

/**
 * Holds the on-demand KRN plugin: null from getPlugin until the plugin loader hands it over with
 * setPlugin; loadPlugin emits it once it is there.
 */
public final class KrnDva {
    public static final KrnDva INSTANCE = new KrnDva();

    private final BehaviorSubject<KrnPlugin> loaded = BehaviorSubject.create();

    private KrnDva() {
    }

    public KrnPlugin getPlugin() {
        return loaded.getValue();
    }

    public Single<KrnPlugin> loadPlugin() {
        return loaded.firstOrError();
    }

    /** True while the plugin is not loaded yet, so calls that need it must wait for loadPlugin. */
    public boolean shouldWaitForPlugin() {
        return !loaded.hasValue();
    }

    /** Called by the plugin loader once the KRN plugin is loaded. */
    public void setPlugin(KrnPlugin plugin) {
        loaded.onNext(plugin);
    }
}
