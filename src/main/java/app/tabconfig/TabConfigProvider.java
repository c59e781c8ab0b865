/*
 * Singleton ObservableValue whose get returns the current GsonRegistry.gson; TabConfigSaver hands
 * it to its base class.
 */
package app.tabconfig;

import app.gson2.GsonRegistry;
import app.value.ObservableValue;

public final class TabConfigProvider implements ObservableValue {

    public static final TabConfigProvider instance = new TabConfigProvider();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
