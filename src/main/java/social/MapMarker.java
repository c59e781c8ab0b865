package social;

import app.bridge3.BridgeModule;

/** The social bridge's conversation service (im.bridge.ServiceFactory hands it out for the "social" module). */
public interface MapMarker extends BridgeModule {
}
