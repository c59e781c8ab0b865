/*
 * An install request that carries no download URL or digest.
 */
package request;

import ipc.InstallListener;

/** Remove an installed plugin version. */
public class RemoveRequest extends InstallRequest {
    public RemoveRequest(String pluginName, int version, InstallListener listener) {
        super(pluginName, version, null, null, listener);
    }
}
