/*
 * Adapts a ConfigListener to a config group's change callbacks. On each change of the observed
 * item it reads the item's value with the stored type and default and hands it to the listener
 * under the stored key.
 */
package app.switchconfig;

import com.kwai.robust.PatchProxy;

import java.lang.reflect.Type;

import config.ConfigListener;

import configstore.ConfigGroupListener;
import configstore.ConfigItem;

public final class ConfigValueListener implements ConfigGroupListener {
    public final ConfigListener listener;
    public final String key;
    public final Type type;
    public final Object defaultValue;

    @Override
    public final void onChanged(String group, ConfigItem item) {
        if (PatchProxy.applyVoidTwoRefs(group, item, this, ConfigValueListener.class, "1")) {
            return;
        }

        ConfigListener listener = this.listener;
        String key = this.key;
        Object value = item != null ? item.getValue(this.type, this.defaultValue) : null;
        listener.onValue(key, value);
    }

    public ConfigValueListener(ConfigListener listener, String key, Type type, Object defaultValue) {
        this.listener = listener;
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }
}
