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

    @Override
    public String toString() {
        return "DownloadRequest{fileId=" + mFileId + ", resourceKey=" + mResourceKey + "}";
    }
}
