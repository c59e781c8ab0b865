package com.velbeno.image.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Timings and size of one image fetch, handed to the pipeline as its extra map.
 */
public class ImageHttpStatistics {
    public long mMillisSubmit;
    public long mMillisFetched;
    public int mByteSize;
    public long mMillisResponse;
    /** Guards mKimgProxyList and mCdnUrls while alternative CDN urls are recorded. */
    public final Object mLock = new Object();
    /** Per alternative CDN url, whether it was rewritten to the krt image proxy. */
    public final java.util.List<Boolean> mKimgProxyList = new java.util.ArrayList<>();
    public boolean mKimgProxy;
    public String mUrlOrigin;
    public String mCdnCache;
    public String mImageOrigin;
    public NetworkRequestInfo mRequestInfo = new NetworkRequestInfo();
    public final java.util.List<NetworkRequestInfo> mRequestInfoList = new java.util.ArrayList<>();
    public final HodorTimeStampInfo mHodorTimeStampInfo = new HodorTimeStampInfo();

    /** When each step of a fetch through the download engine happened (ms), and its durations. */
    public static class HodorTimeStampInfo {
        public long fetchStartTime;
        public long enqueueTime;
        public long responseTime;
        public long requestStartTime;
        public long requestEndTime;
        public long responseReturnTime;
        public long hodorBeforeNetDuration;
        public long hodorDownloadNetDuration;
        public long hodorAfterNetDuration;
        public long hodorDownloadProgressDuration;
        public long hodorDownloadCallbackDuration;
    }

    public Map<String, String> saveToMap() {
        Map<String, String> map = new HashMap<>();
        map.put("queue_time", Long.toString(mMillisFetched - mMillisSubmit));
        map.put("image_size", Integer.toString(mByteSize));
        return map;
    }
}
