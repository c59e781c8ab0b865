/*
 * Calls a caller makes on the plugin install process; each names a plugin and version and reports
 * progress and outcome through the given InstallListener.
 */
package ipc;

import android.os.RemoteException;

/** The plugin install process's calls: install, download ahead, verify and remove plugins. */
public interface InstallService {
    void installPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener)
            throws RemoteException;

    void downloadPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener)
            throws RemoteException;

    /**
     * Verify and uninstall need only the plugin name and version.
     */
    void verifyPlugin(String pluginName, int version, InstallListener listener) throws RemoteException;

    void uninstallPlugin(String pluginName, int version, InstallListener listener) throws RemoteException;
}
