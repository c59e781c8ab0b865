/*
 * Caches the music-stream volume, its maximum and the output device type for player queries,
 * refreshing them on a background task at most once per 30-second window. Each getter returns a
 * placeholder for its first threshold+1 calls, then calls checkAudioInfoExpiration and returns the
 * cached value. That check starts updateAudioInfo only when the mLastThreadReturned flag shows the
 * previous background query has finished. The background task writes the cached fields, which the
 * getters then read.
 */
package com.kwai.video.player.kwai_player;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

import executor.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public class KwaiPlayerAudioInfoUtil {
    public AudioManager mAudioManager;
    public Context mContext;
    public int mCurrentSystemVolume;
    public int mMaxSystemVolume;
    public String mCurrentDeviceType;
    /**
     * Holds the construction time, or the time of the last expiry check that passed, not the time
     * the last query completed.
     */
    public long mLastUpdateTime;
    /**
     * true when no background query is pending. A compareAndSet from true to false claims the
     * right to start one.
     */
    public AtomicBoolean mLastThreadReturned;
    /**
     * Each per-getter counter grows until it exceeds the caller's threshold and then stays fixed.
     */
    public int mCurrentQueryVolumeIndex;
    public int mCurrentQueryMaxVolumeIndex;
    public int mCurrentQueryDeviceIndex;

    /**
     * 30 seconds, expressed in milliseconds.
     */
    final private static long UPDATE_TIME_THRESHOLD = 30 * 1000L;

    public final void checkAudioInfoExpiration() {
        if (PatchProxy.applyVoid(this, KwaiPlayerAudioInfoUtil.class, "4")) return;

        // For example, with construction at time t, a check at t+31s passes. mLastUpdateTime is
        // reset even if a query is still running and the compareAndSet fails, so the next attempt
        // waits another 30 seconds.
        if (System.currentTimeMillis() - mLastUpdateTime > UPDATE_TIME_THRESHOLD) {
            if (mLastThreadReturned.compareAndSet(true, false)) {
                updateAudioInfo();
            }
            mLastUpdateTime = System.currentTimeMillis();
        }
    }

    public final void updateAudioInfo() {
        if (PatchProxy.applyVoid(this, KwaiPlayerAudioInfoUtil.class, "3")) return;

        try {
            // A failure to submit the task is caught below and restores the flag, so a later check
            // can try again.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) return;

                    try {
                        if (mContext != null && mAudioManager != null) {
                            mCurrentSystemVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            mMaxSystemVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // The device query is available from API 23 onwards.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AudioDeviceInfo[] devices = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                                // A null device array leaves mCurrentDeviceType unchanged.
                                if (devices != null) {
                                    String deviceType = "speaker";
                                    // Scans outputs in array order, and the first bluetooth or
                                    // wired device decides the type.
                                    for (AudioDeviceInfo device : devices) {
                                        if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                            // Falls back to speaker when no bluetooth or headset
                                            // output is found.
                                            deviceType = "bluetooth";
                                            break;
                                        } else if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                                            deviceType = "headset";
                                            break;
                                        }
                                    }
                                    mCurrentDeviceType = deviceType;
                                }
                            }
                            // Marks the query done so that the next expired check may start
                            // another one.
                            mLastThreadReturned.set(true);
                        }
                    } catch (Exception e) {
                        // The flag is restored on failure so that later checks can retry the
                        // query.
                        mLastThreadReturned.set(true);
                        DebugLog.e("KwaiPlayerAudioInfoUtil", "update audio info failed: ", e);
                    }
                }
            });
        } catch (Exception e) {
            mLastThreadReturned.set(true);
            DebugLog.e("KwaiPlayerAudioInfoUtil", "update audio info create thread failed: ", e);
        }
    }

    public KwaiPlayerAudioInfoUtil(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, KwaiPlayerAudioInfoUtil.class, "2")) return;

        // mLastUpdateTime stays 0 if the context lookup throws, which makes the very first expiry
        // check pass immediately. On success it is set to now, so the first refresh comes 30
        // seconds later.
        mLastUpdateTime = 0L;
        mLastThreadReturned = new AtomicBoolean(true);
        mCurrentQueryVolumeIndex = 0;
        mCurrentQueryMaxVolumeIndex = 0;
        mCurrentQueryDeviceIndex = 0;
        // -1 marks a volume that has not been read yet. getCurrentSystemVolume reports it as 0.
        mCurrentSystemVolume = -1;
        mMaxSystemVolume = -1;
        mCurrentDeviceType = "speaker";
        try {
            // A null context throws here and is caught, leaving mContext and mAudioManager null,
            // so background queries read nothing.
            mContext = context.getApplicationContext();
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            mLastUpdateTime = System.currentTimeMillis();
        } catch (Exception e) {
            DebugLog.e("KwaiPlayerAudioInfoUtil", "KwaiPlayerAudioInfoUtil init failed");
        }
    }

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile KwaiPlayerAudioInfoUtil mInstance;

    /**
     * The context is used only when the instance is first created. Later calls ignore their
     * argument.
     */
    public static KwaiPlayerAudioInfoUtil getInstance(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, null, KwaiPlayerAudioInfoUtil.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KwaiPlayerAudioInfoUtil) apply;
        }

        if (mInstance == null) {
            synchronized (KwaiPlayerAudioInfoUtil.class) {
                if (mInstance == null) {
                    mInstance = new KwaiPlayerAudioInfoUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * For example, with threshold 2, calls one to three return -1 (the index goes 0, 1, 2, each ≤
     * 2), and the fourth returns the cache. A negative threshold returns the cache from the first
     * call. An unread volume of -1 is reported as 0.
     */
    public int getCurrentSystemVolume(int threshold) {
        Object apply = PatchProxy.applyInt(KwaiPlayerAudioInfoUtil.class, "5", this, threshold);
        if (apply != PatchProxyResult.class)
            return ((Number) apply).intValue();

        if (mCurrentQueryVolumeIndex <= threshold) {
            mCurrentQueryVolumeIndex += 1;
            return -1;
        } else {
            checkAudioInfoExpiration();
            return mCurrentSystemVolume == -1 ? 0 : mCurrentSystemVolume;
        }
    }

    /**
     * Uses the same counting as getCurrentSystemVolume, but an unread maximum is returned as -1,
     * the same value as the placeholder.
     */
    public int getMaxSystemVolume(int threshold) {
        Object apply = PatchProxy.applyInt(KwaiPlayerAudioInfoUtil.class, "6", this, threshold);
        if (apply != PatchProxyResult.class)
            return ((Number) apply).intValue();

        if (mCurrentQueryMaxVolumeIndex <= threshold) {
            mCurrentQueryMaxVolumeIndex += 1;
            return -1;
        } else {
            checkAudioInfoExpiration();
            return mMaxSystemVolume;
        }
    }

    /**
     * The placeholder is "unknown", while the cached type starts as "speaker" before any query
     * completes.
     */
    public String getCurrentConnectedDevice(int threshold) {
        Object apply = PatchProxy.applyInt(KwaiPlayerAudioInfoUtil.class, "7", this, threshold);
        if (apply != PatchProxyResult.class)
            return ((String) apply);

        if (mCurrentQueryDeviceIndex <= threshold) {
            mCurrentQueryDeviceIndex += 1;
            return "unknown";
        } else {
            checkAudioInfoExpiration();
            return mCurrentDeviceType;
        }
    }
}
