package request;

import ipc.InstallListener;

/** A plugin request sent to the install process: the plugin, its version and package, and whom to tell. */
public class InstallRequest {
    public final String pluginName;
    public final int version;
    public final String downloadUrl;
    public final String downloadDigest;
    private final InstallListener listener;

    public InstallRequest(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
        this.pluginName = pluginName;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.downloadDigest = downloadDigest;
        this.listener = listener;
    }

    public InstallListener getListener() {
        return listener;
    }
}
