package kxb.remote;

import com.kwai.kxb.update.model.DownloadPriority;

import java.util.List;

import versionrecord.PresetVersionRecord;

/**
 * A bundle version the update server offers: besides the version, where to download the full
 * bundle (url, mirrors, md5) or the patch instead of it (diff url, mirrors, md5, diff mode) and the
 * installed version the patch applies to, the server flags (offline, rollback, may download
 * immediately) and the download priority.
 */
public class RemoteVersionRecord extends PresetVersionRecord {
    public final String url;
    public final List<String> urls;
    public final String md5;
    public final String diffUrl;
    public final List<String> diffUrls;
    public final String diffMd5;
    public final String extraInfo;
    public String diffMode;
    /** The installed version the request reported for this bundle; null when it listed none. */
    public Integer currentVersionCode;
    public String currentLabel;
    public Boolean offline;
    public Boolean rollback;
    public DownloadPriority downloadPriority = DownloadPriority.Middle;
    public int priority;
    public boolean canDownloadImmediately = true;

    public RemoteVersionRecord(String bundleId, int versionCode, String versionName, long taskId) {
        this(bundleId, versionCode, versionName, taskId, null, null, null, null, null, null, null);
    }

    public RemoteVersionRecord(String bundleId, int versionCode, String versionName, long taskId, String url, List<String> urls,
            String md5, String diffUrl, List<String> diffUrls, String diffMd5, String extraInfo) {
        super(bundleId, versionCode, versionName, taskId);
        this.url = url;
        this.urls = urls;
        this.md5 = md5;
        this.diffUrl = diffUrl;
        this.diffUrls = diffUrls;
        this.diffMd5 = diffMd5;
        this.extraInfo = extraInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getDiffUrl() {
        return diffUrl;
    }

    public String getDiffMd5() {
        return diffMd5;
    }

    public String getDiffMode() {
        return diffMode;
    }

    public Boolean getOffline() {
        return offline;
    }

    public Boolean getRollback() {
        return rollback;
    }
}
