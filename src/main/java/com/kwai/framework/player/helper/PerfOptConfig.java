package com.kwai.framework.player.helper;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.function.Supplier;

/** Switches of the player's performance helper. */
public final class PerfOptConfig {

    private PerfOptConfig() {
    }

    /** Delay in milliseconds before a deferred player action runs ("playerPerfOptMessageDelay", 0 when unset). */
    public static final Supplier<Long> delaySupplier =
            () -> SwitchConfig.get().getValue("playerPerfOptMessageDelay", Long.class, 0L);
}
