package request;

import ipc.InstallListener;

/** Fetch a plugin's package ahead of need, without installing it. */
public class PreDownloadRequest extends InstallRequest {
    public PreDownloadRequest(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
        super(pluginName, version, downloadUrl, downloadDigest, listener);
    }
}
