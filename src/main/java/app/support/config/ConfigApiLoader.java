package app.support.config;

import core.AppContext;

import app.functions.a_2;

import jf3.m0_2;

import java.util.Objects;

/**
 * Creates the retrofit-style service for AppSupportConfigApi; super(0) sets the arity of the
 * zero-argument function.
 */
public final class ConfigApiLoader extends m0_2<AppSupportConfigApi> implements a_2<AppSupportConfigApi> {
    @Override
    public final AppSupportConfigApi invoke() {
        Objects.requireNonNull(AppContext.Companion);
        // AppContext's API creator must be available before the first invoke.
        return ((vn1.a_2) AppContext.sApiCreatorLazy.getValue()).a(AppSupportConfigApi.class);
    }

    public static final ConfigApiLoader INSTANCE = new ConfigApiLoader();
    public ConfigApiLoader() {
        super(0);
    }
}
