package app.misc2;

import logging.Logger;

/** The app log used by the plugin managers. */
final class PluginLog {
    private PluginLog() {
    }

    static Logger logger() {
        return Logger.INSTANCE;
    }
}
