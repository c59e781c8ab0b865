package kxb.remote;

import versionrecord.PresetVersionRecord;

/**
 * A bundle version the update server offers: besides the version, the patch to download instead
 * of the full bundle (with its diff mode) and the installed version the patch applies to.
 */
public class RemoteVersionRecord extends PresetVersionRecord {
    public String patchUrl;
    public String diffMode;
    public int oldVersionCode;

    public RemoteVersionRecord(String bundleId, int versionCode, String versionName, long taskId) {
        super(bundleId, versionCode, versionName, taskId);
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public String getDiffMode() {
        return diffMode;
    }
}
