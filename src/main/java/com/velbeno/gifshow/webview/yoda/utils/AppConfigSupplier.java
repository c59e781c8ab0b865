/*
 * Supplies the app configuration object, read fresh from the AppEnv singleton on every get call,
 * through one shared INSTANCE.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import appenv.AppEnv;

import supplier.Supplier2;

public final class AppConfigSupplier implements Supplier2<Object> {
    public static final AppConfigSupplier INSTANCE = new AppConfigSupplier();

    @Override
    public final Object get() {
        return AppEnv.getInstance().getAppConfig();
    }
}
