package plugin.install;

/**
 * Told by the plugin install manager before it installs a plugin; throwing fails that install.
 */
public interface PluginInstallListener {
    void beforeInstall(String name);
}
