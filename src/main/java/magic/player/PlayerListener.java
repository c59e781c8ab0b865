package magic.player;

import app.plugin.Plugin2;

/**
 * Plugin2 entry that can be asked to refresh.
 */
public interface PlayerListener extends Plugin2 {
    void refresh();

    /** Gets the plugin's resources ready before a download. */
    void prepare();
}
