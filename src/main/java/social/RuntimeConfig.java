package social;

import app.bridge3.BridgeModule;

/** The social bridge's message service (im.bridge.ServiceFactory hands it out for the "social" module). */
public interface RuntimeConfig extends BridgeModule {
}
