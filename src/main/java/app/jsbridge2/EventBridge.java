/*
 * Declares the event bridge module, whose one task dispatchGlobalEvent takes tagged type, data,
 * supportOldWeb and callback arguments; EventModuleKt.getModuleName returns "event" for it.
 */
package app.jsbridge2;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeModule;

public interface EventBridge extends BridgeModule {
    @Override
    String getModuleName();

    @BackgroundTask("dispatchGlobalEvent")
    void dispatchGlobalEvent(@Tag("type") String type,
                             @Tag("data") String data,
                             @Tag("supportOldWeb") boolean supportOldWeb,
                             @Tag("callback") String callback);
}
