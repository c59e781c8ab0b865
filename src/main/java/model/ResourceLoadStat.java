package model;

/** One download of a resource as reported to the resource load statistics. */
public class ResourceLoadStat {
    public String mFileId;
    public int mRetryTimes;
    public int mResourceType;
    public long mDownloadedSize;
    public long mExpectedSize;
    public long mTotalFileSize;
    public String mUrl;
    public String mHost;
    public String mIp;
    public boolean mIsLastUrl;
    public int mLoadStatus;
    public long mNetworkCost;
    public long mTotalCost;
    public String mCdnStatJson;
    public String mExtraMessage;
}
