package keyconfigdata;

import com.google.gson.annotations.SerializedName;

/** Whether resource downloads are turned off by the key config. */
public class ResourceSwitchConfig {
    @SerializedName("disableDownload")
    public boolean mDisableDownload;

    public boolean isDownloadDisabled() {
        return mDisableDownload;
    }
}
