/*
 * Holds the engine built by VaderBuilder. Only code in this package can construct one.
 */
package providers;

import delivery.VaderEngine;

/** The built log SDK. */
public final class VaderCore {
    private final VaderEngine engine;

    VaderCore(VaderEngine engine) {
        this.engine = engine;
    }

    public VaderEngine getEngine() {
        return engine;
    }
}
