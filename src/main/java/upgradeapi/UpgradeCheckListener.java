package upgradeapi;

import com.google.gson.annotations.SerializedName;

/** Told the upgrade server's answer to a check, or the error that kept it from answering. */
public interface UpgradeCheckListener {
    void onResult(Response data);

    void onError(Throwable error);

    /** The upgrade server's answer: whether this build can upgrade, and the release or beta build on offer. */
    class Response {
        @SerializedName("canUpgrade")
        public boolean mCanUpgrade;
        @SerializedName("releaseInfo")
        public ReleaseInfo mReleaseInfo;
        @SerializedName("betaInfo")
        public BetaInfo mBetaInfo;

        /** A build on offer: where to download it, its version and the text of the upgrade dialog. */
        public static class ReleaseInfo {
            @SerializedName("downloadUrl")
            public String mDownloadUrl;
            @SerializedName("x64DownloadUrl")
            public String mx64DownloadUrl;
            @SerializedName("version")
            public String mVersion;
            @SerializedName("versionCode")
            public int mVersionCode;
            @SerializedName("title")
            public String mTitle;
            @SerializedName("message")
            public String mMessage;
            @SerializedName("forceUpdate")
            public boolean mForceUpdate;
            @SerializedName("useMarket")
            public boolean mUseMarket;
        }

        /** A beta build on offer; it may come with a media clip and a task id. */
        public static class BetaInfo extends ReleaseInfo {
            @SerializedName("mediaUrl")
            public String mMediaUrl;
            @SerializedName("mediaType")
            public String mMediaType;
            @SerializedName("taskId")
            public long mTaskId;
            @SerializedName("upgradeNeedStartupTime")
            public int mUpgradeNeedStartupTime;
        }
    }
}
