package model;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

/** One warmup resource of the server's warmup config: its id, key and download addresses. */
public class DownloadRequest {
    /** "type:biz:id"; the last part names the resource in load stats. */
    @SerializedName("fileId")
    public String mFileId;

    @SerializedName("resourceKey")
    public String mResourceKey;

    @SerializedName("urls")
    public List<CDNUrl> mUrls;

    /** MD5 of the file (or the zip) the URLs give. */
    @SerializedName("checksum")
    public String mChecksum;

    /** Kept in the app's internal files dir instead of the external one. */
    @SerializedName("useSmallCache")
    public boolean mUseSmallCache;

    /** The server holds the resource back: it is not downloaded and running downloads stop. */
    @SerializedName("hold")
    public boolean mHold;

    private transient UrlSwitcher mUrlSwitcher;

    public boolean isHold() {
        return mHold;
    }

    public void setUrls(List<CDNUrl> urls) {
        mUrls = urls;
        mUrlSwitcher = null;
    }

    /** Walks the download URLs in turn, one per attempt. */
    public synchronized UrlSwitcher urlSwitcher() {
        if (mUrlSwitcher == null) {
            mUrlSwitcher = new UrlSwitcher();
        }
        return mUrlSwitcher;
    }

    /** The next attempt starts again from the first URL. */
    public synchronized void resetUrlSwitcher() {
        mUrlSwitcher = new UrlSwitcher();
    }

    /** Same resource: same file id and resource key, whatever its URLs. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest other = (DownloadRequest) o;
        return java.util.Objects.equals(mFileId, other.mFileId) && java.util.Objects.equals(mResourceKey, other.mResourceKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mFileId, mResourceKey);
    }

    public final class UrlSwitcher {
        private int index = -1;

        public boolean hasNext() {
            return mUrls != null && index + 1 < mUrls.size();
        }

        public void advance() {
            index++;
        }

        public CDNUrl current() {
            return mUrls.get(index);
        }
    }

    @Override
    public String toString() {
        return "DownloadRequest{fileId=" + mFileId + ", resourceKey=" + mResourceKey + "}";
    }
}
