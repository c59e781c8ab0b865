package com.zalnedex.core.debug;

/** Base of the script engine's debug tracers; a bundle that goes away is removed from them. */
public abstract class DebugTracer {

    /** The base keeps nothing per bundle. */
    public void removeBundle(String bundleId) {
    }
}
