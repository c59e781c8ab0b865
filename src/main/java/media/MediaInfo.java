package media;

import java.io.File;

/**
 * A KRN bundle as the runtime loads it: its id, version code and name, the bundle file on disk and
 * the update task that brought it.
 */
public class MediaInfo {
    public String bundleId;
    public int versionCode;
    public String version;
    public File bundleFile;
    public long taskId;

    public MediaInfo() {
    }

    public MediaInfo(String bundleId, int versionCode, String version, File bundleFile) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.version = version;
        this.bundleFile = bundleFile;
    }

    @Override
    public String toString() {
        return "MediaInfo{bundleId=" + bundleId + ", versionCode=" + versionCode + ", version=" + version
                + ", bundleFile=" + bundleFile + ", taskId=" + taskId + '}';
    }
}
