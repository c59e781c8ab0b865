/*
 * Handles a Boolean outcome for a log config. On true it installs the config on the event data,
 * runs the change callback if one is set, and saves the config as JSON under debug_logger_config
 * in the snapshot store. On false it only logs a warning.
 */
package app.evmero.upload;

import com.kwai.kanas.internal.EventData;
import com.kwai.robust.PatchProxy;

import app.AppContext;

import json.JsonHelper;

import evmero.storage.SnapshotStore;

import java.util.Objects;

import logswitch.LogConfig;

public final class LogConfigConsumer implements io.reactivex.functions.Consumer {
    public final EventData evmeroLogger;
    public final LogConfig logConfig;

    public LogConfigConsumer(EventData eventData, LogConfig logConfig) {
        this.evmeroLogger = eventData;
        this.logConfig = logConfig;
    }

    @Override
    public final void accept(Object obj) {
        EventData eventData = this.evmeroLogger;
        LogConfig logConfig = this.logConfig;
        // The emitted value must be a non-null Boolean; a null fails when unboxed.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(eventData);
        if (bool.booleanValue()) {
            eventData.logConfig = logConfig;
            Runnable runnable = eventData.onConfigChanged;
            if (runnable != null) {
                runnable.run();
            }
            SnapshotStore evmeroStorage = SnapshotStore.get();
            Objects.requireNonNull(evmeroStorage);
            // A PatchProxy hit here skips the save, though the config is already applied in
            // memory.
            if (PatchProxy.applyVoidOneRefs(logConfig, evmeroStorage, SnapshotStore.class, "5")) {
                return;
            }
            evmeroStorage.edit().putString("debug_logger_config", JsonHelper.INSTANCE.toJson(logConfig));
            return;
        }
        AppContext.INSTANCE.getLogger().w("Evmero", "Failed to connect to logger.com");
    }
}
