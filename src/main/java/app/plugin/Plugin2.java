package app.plugin;

/**
 * A feature interface that a plugin implements; isEnabled tells whether the plugin can serve it now.
 */
public interface Plugin2 {
    boolean isEnabled();
}
