package social;

import app.bridge3.BridgeModule;

/** The social bridge's contact service (im.bridge.ServiceFactory hands it out for the "social" module). */
public interface DialogInstaller extends BridgeModule {
}
