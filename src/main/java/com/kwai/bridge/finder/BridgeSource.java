package com.kwai.bridge.finder;

/** Where the bridge center found the method of a call. */
public enum BridgeSource {
    UN_KNOW,
    CACHE,
    BRIDGE_REGISTRY,
    BRIDGE_MODULE;

    /** The name reported for this source, e.g. "bridge_registry". */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
