/*
 * Acts as the no-argument initializer for the lazy config API: invoke takes the app's shared API
 * creator and asks it for an AppSupportConfigApi implementation.
 */
package app.support.config;

import app.core.AppContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ConfigApiLoader extends Lambda<AppSupportConfigApi> implements Function0<AppSupportConfigApi> {
    @Override
    public final AppSupportConfigApi invoke() {
        // Throws NullPointerException when AppContext.Companion is null, before the creator is
        // read.
        Objects.requireNonNull(AppContext.Companion);
        return AppContext.sApiCreatorLazy.getValue().create(AppSupportConfigApi.class);
    }

    public static final ConfigApiLoader INSTANCE = new ConfigApiLoader();
    public ConfigApiLoader() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
