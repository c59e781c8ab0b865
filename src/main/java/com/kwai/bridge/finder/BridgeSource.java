package com.kwai.bridge.finder;

/** Where the bridge center found the method of a call. */
public enum BridgeSource {
    UN_KNOW,
    CACHE,
    BRIDGE_REGISTRY,
    BRIDGE_MODULE
}
