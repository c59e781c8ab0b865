/*
 * Supplies the player-kit performance scheduling switch by reading the boolean config key
 * "enablePerfOptScheduleFunc", falling back to PlayerKitPlugins.defaultPerfOptScheduleEnabled. The
 * shared INSTANCE is handed to a lazy holder, which calls invoke once.
 */
package com.kwai.library.kwaiplayerkit.framework.schedulers;

import playerplugins.PlayerKitPlugins;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import playerconfig.ConfigManager;

public final class PerfOptEnabledSupplier extends Lambda implements Function0 {
    public static final PerfOptEnabledSupplier INSTANCE;

    @Override
    public Object invoke() {
        return this.readEnabledFlag();
    }

    public final boolean readEnabledFlag() {
        return ConfigManager.getInstance().getBooleanValue("enablePerfOptScheduleFunc", PlayerKitPlugins.defaultPerfOptScheduleEnabled);
    }
    static {
        INSTANCE = new PerfOptEnabledSupplier();
    }

    public PerfOptEnabledSupplier() {
        // The arity of 0 matches the no-argument invoke of Function0.
        super(0);
    }
}
