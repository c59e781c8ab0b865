package model;

/**
 * A loaded script (TK) bundle: its script content, id, version, install directory, extra info,
 * where it was loaded from (MEMORY, DISK, NETWORK, TKMEMORY, UNKNOWN) and whether it is a preset
 * or remote bundle.
 */
public class TkBundle {
    public final String content;
    public final String bundleId;
    public final String versionName;
    public final int versionCode;
    public final String installPath;
    public final String extraInfo;
    public String loadSource;
    public final String sourceType;

    public TkBundle(String content, String bundleId, String versionName, int versionCode, String installPath, String extraInfo, String loadSource, String sourceType) {
        this.content = content;
        this.bundleId = bundleId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installPath = installPath;
        this.extraInfo = extraInfo;
        this.loadSource = loadSource;
        this.sourceType = sourceType;
    }
}
