/*
 * Singleton whose get returns the shared Gson instance from GsonRegistry; AliasConfigHandler
 * passes it to its base class.
 */
package app.relation.alias;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class AliasManagerProvider implements ObservableValue {
    public static final AliasManagerProvider instance;

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }

    static {
        instance = new AliasManagerProvider();
    }
}
