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

    /** Whether the KRN plugin has been handed over and can be called. */
    public boolean isInstalled() {
        return loaded.hasValue();
    }

    /** Whether the KRN plugin's package is on the device: installed, or loaded by the plugin framework. */
    public boolean isDownloaded() {
        return isInstalled() || com.kwai.plugin.dva.Dva.instance().isLoaded(PLUGIN_NAME);
    }

    public static final String PLUGIN_NAME = "krn";

    /** Called by the plugin loader once the KRN plugin is loaded. */
    public void setPlugin(KrnPlugin plugin) {
        loaded.onNext(plugin);
    }
}
