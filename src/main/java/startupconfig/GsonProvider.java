/*
 * Shared singleton that hands GuidanceConfigStore the app-wide Gson instance from GsonRegistry on
 * each get call.
 */
package startupconfig;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class GsonProvider implements ObservableValue {

    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
    }

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
