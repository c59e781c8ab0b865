/*
 * Extends the base Hodor task with preload options: P2SP speed bounds, timeouts, version, policy
 * and parameters, a cache group, cron and async flags, dynamic size adjustment, evict strategy,
 * submit round and preload mode. Every field is public and marked @AccessedByNative. Each setter
 * only stores its argument without checks, so values must be set before whatever reads them.
 */
package com.kwai.video.hodor;

import com.kwai.video.hodor.anotations.AccessedByNative;

public abstract class AbstractHodorPreloadTask extends AbstractHodorTask {
    @AccessedByNative
    public int mOnlyPreloadUnderSpeedKbps = -1;

    @AccessedByNative
    public int mP2spEnableMinSpeedKbps = -1;
    @AccessedByNative
    public int mP2spEnableMaxSpeedKbps = -1;
    @AccessedByNative
    public int mP2spInitTimeoutMs = -1;
    @AccessedByNative
    public int mP2spSwitchToCdnMs = -1;
    @AccessedByNative
    public String mP2spVersion = "";

    /**
     * Defaults to "preload", while the other P2SP strings default to empty.
     */
    @AccessedByNative
    public String mP2spPolicy = "preload";
    @AccessedByNative
    public String mP2spParams = "";

    @AccessedByNative
    public String mCacheGroup = "";
    @AccessedByNative
    public boolean mIsCronTask = false;

    @AccessedByNative
    public boolean mAllowRunInAsyncThread = false;
    @AccessedByNative
    public boolean mDynamicAdjustPreloadSize = false;
    /**
     * Starts at 1, a value meant to be one of the IHodorTask.MediaDirEvictStrategy constants.
     */
    @AccessedByNative
    public int mEvictStrategy = 1;

    @AccessedByNative
    public int mSubmitRound = -1;

    @IHodorTask.PreloadTaskMode
    @AccessedByNative
    public int mPreloadMode = 0;

    public void enableCronTask(boolean enabled) {
        mIsCronTask = enabled;
    }

    /**
     * Whether task allow run in async thread
     */
    public void enableAllowRunInAsyncThread(boolean allowRunInAsyncThread) {
        mAllowRunInAsyncThread = allowRunInAsyncThread;
    }

    /**
     * Whether preload size may be adjusted dynamically
     */
    public void enableDynamicAdjustPreloadSize(boolean enabled) {
        mDynamicAdjustPreloadSize = enabled;
    }

    /**
     * set media dir evict type{@link IHodorTask.MediaDirEvictStrategy}
     */
    public void setEvictStrategy(@IHodorTask.MediaDirEvictStrategy int strategy) {
        mEvictStrategy = strategy;
    }

    /**
     * set cache group, null is stored as empty
     */
    public void setCacheGroup(String cacheGroup) {
        if (cacheGroup == null) {
            cacheGroup = "";
        }
        this.mCacheGroup = cacheGroup;
    }

    /**
     * P2sp for preloadtask
     */
    public void SetP2spPolicy(String policy) {
        // Stores the policy as given; unlike setCacheGroup, a null policy is kept as null.
        mP2spPolicy = policy;
    }
    public void SetP2spParams(String params) {
        mP2spParams = params;
    }
    public void SetP2spVersion(String version) {
        mP2spVersion = version;
    }
    public void SetP2spInitTimeoutMs(int ms) {
        mP2spInitTimeoutMs = ms;
    }
    public void SetP2spSwitchToCdnMs(int ms) {
        mP2spSwitchToCdnMs = ms;
    }
    public void SetP2spEnableSpeedKbps(int minSpeedKbps, int maxSpeedKbps) {
        // Both bounds are stored as given, with no check that the minimum is at most the maximum.
        mP2spEnableMinSpeedKbps = minSpeedKbps;
        mP2spEnableMaxSpeedKbps = maxSpeedKbps;
    }

    public void setOnlyPreloadUnderSpeedKbps(int v) {
        mOnlyPreloadUnderSpeedKbps = v;
    }

    public void setSubmitRound(int submitRound) {
        mSubmitRound = submitRound;
    }

    /**
     * set PreloadTask running mode IHodorTask.PreloadTaskMode
     */
    public void   setPreloadMode(@IHodorTask.PreloadTaskMode int preloadMode) {
        mPreloadMode = preloadMode;
    }


}
