/*
 * A bridge module that must supply its own module name.
 */
package app.zalnedex.bridge;

import app.bridge3.BridgeModule;

public interface NamedModule extends BridgeModule {
    @Override
    String getModuleName();
}
