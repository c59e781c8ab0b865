package pluginhelper;

import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.Log;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Gate in front of an on-demand plugin: the feature is on when enabled by code or by its runtime
 * config switch, and the plugin counts as inited once it is on and the plugin manager hands out
 * its implementation. Subclasses answer the plugin's name, config key, log tag and implementation.
 */
public abstract class PluginBase {
    private final BehaviorSubject<Boolean> inited = BehaviorSubject.create();
    private volatile Boolean enabled;

    public abstract String getPluginName();

    public abstract String getRuntimeConfigKey();

    public abstract String getLogTag();

    /** The installed plugin from the plugin manager; null (or an exception) when it is missing. */
    public abstract PluginApi plugin2();

    public boolean isDefaultEnabled() {
        return true;
    }

    public boolean isPreloadable() {
        return false;
    }

    /** Enabled by setEnabled, else by the runtime config switch, else by the default. */
    public boolean isEnabled() {
        Boolean value = enabled;
        return value != null ? value
                : SwitchConfig.getInstance().getBooleanValue(getRuntimeConfigKey(), isDefaultEnabled());
    }

    public void setEnabled(boolean value) {
        enabled = value;
        refreshInitState();
    }

    public void enableFeature() {
        setEnabled(true);
    }

    public void refreshInitState() {
        initPlugin(isPreloadable());
    }

    /** Inits the plugin when the feature is on, or when preload asks for it anyway. */
    public void initPlugin(boolean preload) {
        if (inited.hasValue() || !(preload || isEnabled())) {
            return;
        }
        PluginApi plugin;
        try {
            plugin = plugin2();
        } catch (RuntimeException e) {
            plugin = null;
        }
        if (plugin == null) {
            Log.info(getLogTag(), getPluginName() + " plugin not installed");
            return;
        }
        Log.info(getLogTag(), getPluginName() + " plugin inited");
        inited.onNext(true);
    }

    /** initPlugin with its argument defaulted (bit 0 of mask set: preload is false). */
    public static void initPlugin(PluginBase base, boolean preload, int mask, Object unused) {
        if ((mask & 1) != 0) {
            preload = false;
        }
        base.initPlugin(preload);
    }

    public boolean isPluginEnabled() {
        return isEnabled() && inited.hasValue();
    }

    /** Emits true once the plugin is inited (at once when it already is). */
    public Observable<Boolean> observePluginInited() {
        return inited.hide();
    }
}
