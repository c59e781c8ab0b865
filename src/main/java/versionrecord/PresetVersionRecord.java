package versionrecord;

/**
 * The version of one bundle an update works on: its id, version code and name, and the update
 * task that produced it (-1 for a bundle shipped with the app).
 */
public class PresetVersionRecord {
    public final String bundleId;
    public final int versionCode;
    public final String versionName;
    public final long taskId;

    public PresetVersionRecord(String bundleId, int versionCode, String versionName, long taskId) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.taskId = taskId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getTaskId() {
        return taskId;
    }
}
