/*
 * Keeps a bundle's identity in public final fields and its changeable metadata in private fields.
 * Companion.from copies everything from a stored BundleEntity. The constructors leave source
 * REMOTE, taskId -1, loadFrom UNKNOWN and entity null until the setters or from change them.
 */
package bundleinfo;

import app.bundle.BundleEntity;
import com.kwai.kxb.BundleSource;

/**
 * An installed script bundle: its id and version, install directory, source, task id, extra info
 * and where it was loaded from (MEMORY, DISK, NETWORK, UNKNOWN).
 */
public class BundleInfo {
    /**
     * A static instance, so callers reach from through BundleInfo.Companion.
     */
    public static final Companion Companion = new Companion();

    public final String bundleId;
    public final int versionCode;
    public final String versionName;
    public final String installPath;
    /**
     * Stays REMOTE when the entity's source is null; see from.
     */
    private BundleSource source = BundleSource.REMOTE;
    /**
     * -1 marks that no task was recorded; from overwrites it with the entity's task id.
     */
    private long taskId = -1L;
    private String extraInfo;
    private String loadFrom = "UNKNOWN";
    private BundleEntity entity;

    public BundleInfo(String bundleId, int versionCode, String versionName) {
        // Delegates with a null install path, so getInstallPath returns null for infos built this
        // way.
        this(bundleId, versionCode, versionName, null);
    }

    public BundleInfo(String bundleId, int versionCode, String versionName, String installPath) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installPath = installPath;
    }

    /** Builds infos from stored bundle entities. */
    public static final class Companion {
        public BundleInfo from(BundleEntity entity, String loadFrom) {
            BundleInfo info = new BundleInfo(entity.getBundleId(), entity.getVersionCode(), entity.getVersionName(), entity.getInstallDirPath());
            // The guard keeps the REMOTE default instead of storing a null source.
            if (entity.getSource() != null) {
                info.source = entity.getSource();
            }
            info.taskId = entity.getTaskId();
            info.extraInfo = entity.getExtraInfo();
            // Taken from the caller rather than from the entity.
            info.loadFrom = loadFrom;
            info.entity = entity;
            return info;
        }

        public BundleInfo fromEntity(BundleEntity entity, String loadFrom) {
            // Gives the same result as from under a second name.
            return from(entity, loadFrom);
        }
    }

    /** The stored entity this info was built from; null for infos not read from the store. */
    public BundleEntity getEntity() {
        return entity;
    }

    public String getInstallPath() {
        return installPath;
    }

    public BundleSource getSource() {
        return source;
    }

    public void setSource(BundleSource source) {
        this.source = source;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getLoadFrom() {
        return loadFrom;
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

    @Override
    public String toString() {
        // Leaves out taskId, extraInfo and the entity.
        return "BundleInfo(bundleId=" + bundleId + ", versionCode=" + versionCode + ", versionName=" + versionName + ", installPath=" + installPath + ", source=" + source + ", loadFrom=" + loadFrom + ")";
    }
}
