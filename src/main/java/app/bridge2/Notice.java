package app.bridge2;

import bridge.modules.NoticeBridgeModule;

/** The notice bridge as the app implements it: dialogs and toasts for web pages. */
public interface Notice extends NoticeBridgeModule {
}
