/*
 * Wraps an Android AudioTrack for a native player. The constructor only stores the PCM format and
 * buffer request, openDevice builds and checks the track, sizes its buffer and attaches callbacks,
 * and the playback methods pass through to the track when one exists. Latency and timestamp
 * figures are worked out in Java and sent to native code through the two native methods, keyed by
 * the pointer given to the constructor, and only when a figure has changed. Callbacks run either
 * on one HandlerThread shared by all instances under a reference count, or with no handler
 * argument. They take the same lock as play, release and getAudioSessionId, so a callback and a
 * release cannot interleave. Most methods first call PatchProxy and return its result instead of
 * running their body when that result is anything other than PatchProxyResult.class.
 */
package com.kwai.video.aemonplayer;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Method;

@Keep
public class AudioTrackHelper {
    public AudioTrack mAudioTrack;
    public String mTag;
    public int mStreamType;
    public int mSampleRateInHz;
    public int mChannelConfig;
    public int mAudioFormat;
    public int mInitBufferSizeInBytes;
    public int mMode;
    /**
     * Playback buffer size in frames. On API 24+ it is read back from the track only when
     * openDevice gets a positive bufferSizeLevel; below API 24 it equals the capacity.
     */
    public int mBufferSizeInFrames;
    public int mBufferCapacityInFrames;
    /**
     * Frames in AudioTrack.getMinBufferSize for this format. It is the step size for buffer sizing
     * and underrun growth.
     */
    public int mMinBufferSizeInFrames;
    /**
     * Guards mAudioTrack and the timestamp state between callback threads and play, release and
     * getAudioSessionId.
     */
    public Object lock;
    public boolean mDisableUpdateTimestamp;
    public boolean mEnableSharedHandlerThread;
    public static HandlerThread sHandlerThread;
    public static Handler sHandler;
    /**
     * Number of instances that currently hold the shared handler; at zero or below,
     * releaseSharedHandler stops the thread.
     */
    public static int sRefCount = 0;

    //for updateLatency
    public Method getLatencyMethod;
    /**
     * Opaque value passed back as the first argument of both native methods so the native side can
     * find its counterpart.
     */
    public long mNativeAudioTrackPointer;
    //check whether use getTimestamp
    public boolean hasAdvancingTimestamp;
    /**
     * Both start at -1, so the first real timestamp always counts as a change and gets forwarded.
     */
    public long timestampPositionInFrames;
    public long timestampSystemTimeUs;

    /**
     * Latency figures in microseconds, kept so updateLatency can tell whether anything changed
     * since the last report.
     */
    public long lastLatencySampleTimeUs;
    public int rawLatencyUs;
    public int bufferLatencyUs;
    public int deviceLatencyUs;

    public long lastUpdateUnderrunTimeUs;
    public int underrunCount;
    /**
     * Cleared for good once the buffer has grown to full capacity, after which updateUnderrun does
     * nothing.
     */
    public boolean needUpdateUnderrun;
    public AudioRouting.OnRoutingChangedListener mRoutingChangedListener;

    public String GetTag() {
        return mTag;
    }

    public void flush() {
        if (PatchProxy.applyVoid(this, AudioTrackHelper.class, "10")) {
            return;
        }
        if (mAudioTrack != null) {
            mAudioTrack.flush();
        }
    }

    /**
     * Two bytes per sample only for 16-bit PCM and two channels only for CHANNEL_OUT_STEREO; every
     * other encoding or mask counts as 1. For example, 16-bit stereo gives 4 bytes per frame.
     */
    public final int getFrameSizeInBytes() {
        int bytesInSample = (mAudioFormat == android.media.AudioFormat.ENCODING_PCM_16BIT ? 2 : 1);
        int channels = (mChannelConfig == android.media.AudioFormat.CHANNEL_OUT_STEREO ? 2 : 1);
        return bytesInSample * channels;
    }

    public void pause() {
        if (PatchProxy.applyVoid(this, AudioTrackHelper.class, "9")) {
            return;
        }
        if (mAudioTrack != null) {
            mAudioTrack.pause();
        }
    }

    public void stop() {
        if (PatchProxy.applyVoid(this, AudioTrackHelper.class, "11")) {
            return;
        }
        if (mAudioTrack != null) {
            mAudioTrack.stop();
        }
    }

    /**
     * Creates the shared looper thread on first use and counts one more holder on each successful
     * call. On failure it returns null without counting, so a caller that gets null must not call
     * releaseSharedHandler.
     */
    public static synchronized Handler getSharedHandler() {
        Object apply = PatchProxy.apply(null, AudioTrackHelper.class, "17");
        if (apply != PatchProxyResult.class) {
            return (Handler) apply;
        }
        if (sHandlerThread == null) {
            try {
                sHandlerThread = new HandlerThread("AemonAudioTrackCallbackLooper");
                sHandlerThread.start();
                sHandler = new Handler(sHandlerThread.getLooper());
                Looper looper = sHandlerThread.getLooper();
                if (looper == null) {
                    AemonNativeLogger.e("AudioTrackHelper", "Looper initialization failed");
                    return null;
                }
                sHandler = new Handler(looper);
            } catch (Exception e) {
                AemonNativeLogger.e("AudioTrackHelper", "Unexpected error: " + e.getMessage());
                return null;
            }
        }
        sRefCount++;
        return sHandler;
    }

    public static synchronized void releaseSharedHandler() {
        if (PatchProxy.applyVoid(null, AudioTrackHelper.class, "18")) {
            return;
        }
        // quitSafely lets messages that are already due run before the looper stops. Nulling both
        // statics makes the next getSharedHandler start a new thread.
        sRefCount--;
        if (sRefCount <= 0) {
            if (sHandlerThread != null) {
                sHandlerThread.quitSafely();
                sHandlerThread = null;
                sHandler = null;
            }
        }
    }

    /**
     * Returns 0 when there is no track, otherwise whatever AudioTrack.write returns (bytes written
     * or a negative error code).
     */
    public int write(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        Object result = PatchProxy.applyObjectIntInt(AudioTrackHelper.class, "12", this, audioData, offsetInBytes, sizeInBytes);
        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }

        if (mAudioTrack != null) {
            return mAudioTrack.write(audioData, offsetInBytes, sizeInBytes);
        }

        return 0;
    }

    public int getAudioSessionId() {
        Object result = PatchProxy.apply(this, AudioTrackHelper.class, "14");
        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }

        // Held so that release cannot null the track between the check and the call; -1 means no
        // usable track.
        synchronized (lock) {
            if (isAudioTrackValid(mAudioTrack)) {
                return mAudioTrack.getAudioSessionId();
            }
            return -1;
        }
    }

    public void play() {
        if (PatchProxy.applyVoid(this, AudioTrackHelper.class, "8")) {
            return;
        }
        // Before starting the track, the timestamp helper is reset and its cached state is pushed
        // to native without forcing a refresh (ensureFresh false), so stale positions from before
        // a pause or flush are not kept.
        synchronized (lock) {
            if (audioTimestamp != null) {
                audioTimestamp.reset();
                updateTimestampPosition(mAudioTrack, false);
            }
        }
        if (mAudioTrack != null) {
            mAudioTrack.play();
        }
    }

    /*
    Release resources
     */
    public void release() {
        if (PatchProxy.applyVoid(this, AudioTrackHelper.class, "13")) {
            return;
        }
        synchronized (lock) {
            // Listeners are detached before release so no periodic callback is queued against the
            // track being torn down. The shared handler reference is given back only when
            // openDevice actually got one, because openDevice clears mEnableSharedHandlerThread
            // when getSharedHandler fails.
            if (mAudioTrack != null) {
                mAudioTrack.setPlaybackPositionUpdateListener(null);
                mAudioTrack.setPositionNotificationPeriod(0);
                if (mEnableSharedHandlerThread) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        mAudioTrack.removeOnRoutingChangedListener(mRoutingChangedListener);
                    }
                    releaseSharedHandler();
                }
                mAudioTrack.release();
                mAudioTrack = null;
            }
        }
    }

    /**
     * Minimum gap between two latency samples: 1.5 seconds in microseconds.
     */
    private static final long LATENCY_SAMPLE_US = 1500 * 1000;

    /**
     * Uses a long product to avoid int overflow. For example, 1764 frames at 44100 Hz gives 1764 *
     * 1000000 / 44100 = 40000 us.
     */
    public final int frameCntToDurationUs(int frameCount) {
        return (int)((frameCount * 1000000L) / mSampleRateInHz);
    }

    public void updateLatency(AudioTrack track) {
        if (PatchProxy.applyVoidOneRefs(track, this, AudioTrackHelper.class, "5")) {
            return;
        }

        if (!isAudioTrackValid(track)) {
            return;
        }
        long nowTimeUs = System.nanoTime() / 1000;
        // Throttles latency sampling; a skipped call leaves lastLatencySampleTimeUs unchanged, so
        // the next call checks against the same last sample time.
        if ((nowTimeUs - lastLatencySampleTimeUs) < LATENCY_SAMPLE_US) {
            return;
        }

        int bufferSizeInFrames = mBufferSizeInFrames;
        // getBufferSizeInFrames exists only from API 24; older devices keep the value stored by
        // openDevice.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            bufferSizeInFrames = track.getBufferSizeInFrames();
        }

        int newBufferLatencyUs = frameCntToDurationUs(bufferSizeInFrames);
        boolean bufferLatencyChanged = false;
        if (bufferLatencyUs != newBufferLatencyUs) {
            bufferLatencyUs = newBufferLatencyUs;
            bufferLatencyChanged = true;
        }

        int adjustframelatencyUs = 0;
        // Time covered by the capacity frames outside the current buffer size; it is taken off the
        // reported latency, so the buffer is counted at its set size rather than its full
        // capacity.
        if (bufferSizeInFrames != mBufferCapacityInFrames) {
            adjustframelatencyUs = frameCntToDurationUs(mBufferCapacityInFrames - bufferSizeInFrames);
        }

        int nativelatencyUs = -1;
        // The reflected value is multiplied by 1000 and so is taken as milliseconds. If the method
        // is missing or the call throws, nativelatencyUs stays -1 and the estimate below is used.
        if (getLatencyMethod != null) {
            try {
                nativelatencyUs = ((Integer) getLatencyMethod.invoke(track)).intValue() * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // For example, with capacity 3528, buffer 1764 and min 1764 frames at 44100 Hz: a
        // reflected 100 ms gives 100000 - 40000 = 60000 raw and 60000 - 40000 = 20000 device
        // latency. With no reflected value it gives 40000 + 40000 = 80000 raw and 40000 device
        // latency.
        int newRawLatencyUs;
        if (nativelatencyUs < 0) {
            newRawLatencyUs = newBufferLatencyUs + frameCntToDurationUs(mMinBufferSizeInFrames);
        } else {
            newRawLatencyUs = nativelatencyUs - adjustframelatencyUs;
        }
        boolean needLog = bufferLatencyChanged;
        if (rawLatencyUs != newRawLatencyUs) {
            rawLatencyUs = newRawLatencyUs;
            needLog = true;
        }
        int newDeviceLatencyUs = rawLatencyUs - bufferLatencyUs;
        if (deviceLatencyUs != newDeviceLatencyUs) {
            deviceLatencyUs = newDeviceLatencyUs;
            needLog = true;
        }
        // Native code is told only when the buffer, raw or device latency changed, but the sample
        // time below is updated either way.
        if (needLog) {
            _native_updateLatency(mNativeAudioTrackPointer, rawLatencyUs, bufferLatencyUs, adjustframelatencyUs, deviceLatencyUs);
        }
        lastLatencySampleTimeUs = nowTimeUs;
    }

    /**
     * Minimum gap between underrun checks: 3 seconds in microseconds.
     */
    private static final long UNDERRUN_SAMPLE_US = 3000 * 1000;

    public final void updateUnderrun(AudioTrack track) {
        if (PatchProxy.applyVoidOneRefs(track, this, AudioTrackHelper.class, "6")) {
            return;
        }

        if (!isAudioTrackValid(track)) {
            return;
        }

        if (!needUpdateUnderrun) {
            return;
        }
        long nowTimeUs = System.nanoTime() / 1000;
        // Underrun counting and setBufferSizeInFrames need API 24, so on older devices this method
        // never changes anything.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if ((nowTimeUs - lastUpdateUnderrunTimeUs) >= UNDERRUN_SAMPLE_US) {
                int bufferSizeInFrames = track.getBufferSizeInFrames();
                // Once the buffer is already at capacity it cannot grow, so checking stops for the
                // life of this instance.
                if (bufferSizeInFrames >= mBufferCapacityInFrames) {
                    AemonNativeLogger.d(GetTag(), "Don't need update underrun, currentBufferSizeInFrames: "
                        + bufferSizeInFrames + " mBufferCapacityInFrames: " + mBufferCapacityInFrames);
                    needUpdateUnderrun = false;
                    return;
                }

                int newUnderrunCount = track.getUnderrunCount();
                // getUnderrunCount is cumulative, so only a rise since the last stored count
                // triggers growth. For example, buffer 1764, min 1764 and capacity 3528 grows to
                // min(1764 + 882, 3528) = 2646 frames.
                if (newUnderrunCount > underrunCount) {
                    underrunCount = newUnderrunCount;
                    int newBufferSizeInFrames = bufferSizeInFrames + (mMinBufferSizeInFrames / 2);
                    track.setBufferSizeInFrames(Math.min(newBufferSizeInFrames, mBufferCapacityInFrames));
                    AemonNativeLogger.d(GetTag(), "has underrun " + underrunCount
                        + " times, increase buffer size from " + bufferSizeInFrames
                        + " to " + track.getBufferSizeInFrames());
                }
                lastUpdateUnderrunTimeUs = nowTimeUs;
            }
        }
    }

    public boolean isAudioTrackValid(AudioTrack track) {
        Object result = PatchProxy.applyOneRefs(track, this, AudioTrackHelper.class, "16");
        if (result != PatchProxyResult.class) {
            return (Boolean)result;
        }

        // A track that failed construction or has been released is not in STATE_INITIALIZED, so
        // this also covers released tracks.
        return (track != null && track.getState() == AudioTrack.STATE_INITIALIZED);
    }

    public void setPlaybackRate(float speed) {
        if (PatchProxy.applyVoidFloat(AudioTrackHelper.class, "15", this, speed)) {
            return;
        }

        // PlaybackParams need API 23; below that, and with no track, the call does nothing. The
        // current params are read first so only the speed changes.
        if (mAudioTrack != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PlaybackParams params = mAudioTrack.getPlaybackParams();
            params.setSpeed(speed);
            mAudioTrack.setPlaybackParams(params);
        }
    }

    public int setStereoVolume(float leftGain, float rightGain) {
        Object result = PatchProxy.applyFloatFloat(AudioTrackHelper.class, "7", this, leftGain, rightGain);

        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }

        if (mAudioTrack != null) {
            return mAudioTrack.setStereoVolume(leftGain, rightGain);
        }
        // -1 marks that there is no track to set the volume on.
        return -1;
    }

    public AudioTimestampV19 audioTimestamp;

    /**
     * Sends native code the latest timestamp from AudioTimestampV19. With ensureFresh it first
     * asks the helper to refresh using the current time; otherwise it reads the cached values.
     */
    public void updateTimestampPosition(AudioTrack track, boolean ensureFresh) {
        if (PatchProxy.applyVoidObjectBoolean(AudioTrackHelper.class, "4", this, track, ensureFresh)) {
            return;
        }

        // Set by openDevice. In the non-shared branch the periodic listener is still attached, so
        // the flag only stops timestamp updates, not latency sampling.
        if (mDisableUpdateTimestamp) {
            return;
        }

        if (!isAudioTrackValid(track)) {
            return;
        }

        long nowTimeUs = System.nanoTime() / 1000;
        if (audioTimestamp != null) {
            //refresh the cached timestamp before reading it
            if (ensureFresh) {
                audioTimestamp.maybeUpdateTimestamp(nowTimeUs);
            }
            boolean changed = false;
            boolean newHasAdvancingTimestamp = audioTimestamp.hasAdvancingTimestamp();
            if (hasAdvancingTimestamp != newHasAdvancingTimestamp) {
                hasAdvancingTimestamp = newHasAdvancingTimestamp;
                changed = true;
            }
            if (newHasAdvancingTimestamp) {
                long audioTimestampPositionInFrames =
                        audioTimestamp.getTimestampPositionFrames();
                long audioTimestampSystemTimeUs = audioTimestamp.getTimestampSystemTimeUs();
                // Both the position and the system time must differ before the pair is replaced,
                // so an update that moves only one of them is not forwarded.
                if (timestampPositionInFrames != audioTimestampPositionInFrames
                        && timestampSystemTimeUs != audioTimestampSystemTimeUs) {
                    timestampPositionInFrames = audioTimestampPositionInFrames;
                    timestampSystemTimeUs = audioTimestampSystemTimeUs;
                    changed = true;
                }
            }
            // A change of the advancing flag alone is enough to report, together with the last
            // stored position pair.
            if (changed) {
                _native_updateTimestampPosition(mNativeAudioTrackPointer, hasAdvancingTimestamp, timestampPositionInFrames, timestampSystemTimeUs);
            }
        }
    }

    public static int getMinBufferSize(int sampleRateInHz, int channelConfig, int audioFormat) {
        Object result = PatchProxy.applyIntIntInt(AudioTrackHelper.class, "2", null, sampleRateInHz, channelConfig, audioFormat);
        if (result != PatchProxyResult.class) {
            return ((Number)result).intValue();
        }

        return AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
    }

    /**
     * Only stores the format and the buffer request; no AudioTrack exists until openDevice
     * succeeds.
     */
    public AudioTrackHelper(long nativeAudioTrackPointer,
        int streamType,
        int sampleRateInHz,
        int channelConfig,
        int audioFormat,
        int bufferSizeInBytes,
        int mode) {
        if (PatchProxy.isSupport(AudioTrackHelper.class)
                && PatchProxy.applyVoid(new Object[]{nativeAudioTrackPointer, streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, mode}, this, AudioTrackHelper.class, "1")) {
            return;
        }

        mTag = "AudioTrackHelper";
        lock = new Object();
        mDisableUpdateTimestamp = false;
        mEnableSharedHandlerThread = false;
        hasAdvancingTimestamp = false;
        timestampPositionInFrames = -1;
        timestampSystemTimeUs = -1;
        rawLatencyUs = 0;
        bufferLatencyUs = 0;
        deviceLatencyUs = 0;
        underrunCount = 0;
        needUpdateUnderrun = true;
        mNativeAudioTrackPointer = nativeAudioTrackPointer;
        mStreamType = streamType;
        mSampleRateInHz = sampleRateInHz;
        mChannelConfig = channelConfig;
        mAudioFormat = audioFormat;
        mInitBufferSizeInBytes = bufferSizeInBytes;
        mMode = mode;
    }

    /**
     * Returns 0 on success and -1 when the track is not initialized or the shared handler cannot
     * be got. The steps run in order: build the track, check it, size the buffer, create the
     * timestamp helper, look up getLatency, take the first latency sample, then attach the
     * listeners.
     */
    public int openDevice(int performanceMode, int bufferSizeLevel, boolean disableUpdateTimestamp, boolean enableSharedHandlerThread) {
        if (PatchProxy.isSupport(AudioTrackHelper.class)) {
            Object result = PatchProxy.applyFourRefs(performanceMode, bufferSizeLevel, disableUpdateTimestamp, enableSharedHandlerThread, this, AudioTrackHelper.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number)result).intValue();
            }
        }

        // The Builder path with a performance mode needs API 26; older devices use the stream-type
        // constructor with the stored mode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
            AudioFormat audioFormat = new AudioFormat.Builder()
                .setSampleRate(mSampleRateInHz)
                .setChannelMask(mChannelConfig)
                .setEncoding(mAudioFormat)
                .build();
            mAudioTrack = new AudioTrack.Builder()
                .setAudioAttributes(audioAttributes)
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(mInitBufferSizeInBytes)
                .setPerformanceMode(performanceMode)
                .build();
        } else {
            mAudioTrack = new AudioTrack(mStreamType, mSampleRateInHz, mChannelConfig,
                mAudioFormat, mInitBufferSizeInBytes, mMode);
        }

        if (!isAudioTrackValid(mAudioTrack)) {
            return -1;
        }

        // Converts the platform minimum from bytes to frames, e.g. 7056 bytes / 4 bytes per frame
        // = 1764 frames.
        mMinBufferSizeInFrames = AudioTrack.getMinBufferSize(mSampleRateInHz, mChannelConfig,
            mAudioFormat) / getFrameSizeInBytes();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mBufferCapacityInFrames = mAudioTrack.getBufferCapacityInFrames();
            // Level 1 asks for twice the minimum, level 2 for the minimum, level 3 for half of it,
            // and any other positive level for the full capacity. Zero or negative keeps the
            // default, and the size is read back because the track may adjust the request.
            if (bufferSizeLevel > 0) {
                int newBufferSizeInFrames = mBufferCapacityInFrames;
                if (bufferSizeLevel == 1) {
                    newBufferSizeInFrames = mMinBufferSizeInFrames * 2;
                } else if (bufferSizeLevel == 2) {
                    newBufferSizeInFrames = mMinBufferSizeInFrames;
                } else if (bufferSizeLevel == 3) {
                    newBufferSizeInFrames = mMinBufferSizeInFrames / 2;
                }
                mAudioTrack.setBufferSizeInFrames(newBufferSizeInFrames);
                mBufferSizeInFrames = mAudioTrack.getBufferSizeInFrames();
            }
        } else {
            // Without the API 24 calls, the requested byte size stands for both size and capacity,
            // e.g. 14112 bytes / 4 = 3528 frames.
            mBufferSizeInFrames = mBufferCapacityInFrames = mInitBufferSizeInBytes / getFrameSizeInBytes();
        }

        audioTimestamp = new AudioTimestampV19(mAudioTrack);

        try {
            // getLatency is looked up by reflection; when it is absent, updateLatency falls back
            // to its buffer-based estimate.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            getLatencyMethod = null;
        }
        // Takes an initial latency sample so native code has figures before the first callback.
        updateLatency(mAudioTrack);

        mEnableSharedHandlerThread = enableSharedHandlerThread;
        if (enableSharedHandlerThread) {
            Handler handler = getSharedHandler();
            if (handler == null) {
                AemonNativeLogger.e(GetTag(), "Looper initialization failed");
                mEnableSharedHandlerThread = false;
                return -1;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // On API 24+ a routing change, such as switching output device, triggers a fresh
                // latency sample on the shared thread.
                mRoutingChangedListener = new AudioRouting.OnRoutingChangedListener() {
                    @Override
                    public void onRoutingChanged(AudioRouting router) {
                        if (PatchProxy.applyVoidOneRefs(router, this, getClass(), "1")) {
                            return;
                        }
                        synchronized (lock) {
                            if (!isAudioTrackValid(mAudioTrack)) {
                                AemonNativeLogger.w(GetTag(),
                                        "AudioTrack is not initialized or already released");
                                return;
                            }
                            updateLatency(mAudioTrack);
                        }
                    }
                };
                mAudioTrack.addOnRoutingChangedListener(mRoutingChangedListener, handler);
            }

            mDisableUpdateTimestamp = disableUpdateTimestamp;
            // Periodic callbacks fire every mSampleRateInHz / 2 frames, which is half a second of
            // playback (e.g. 22050 frames at 44100 Hz). In this branch they refresh only
            // timestamps, and none are attached when timestamps are disabled.
            if (!disableUpdateTimestamp) {
                mAudioTrack.setPositionNotificationPeriod(mSampleRateInHz / 2);
                mAudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                        if (PatchProxy.applyVoidOneRefs(track, this, getClass(), "1")) {
                            return;
                        }
                        synchronized (lock) {
                            if (!isAudioTrackValid(track)) {
                                AemonNativeLogger.w(GetTag(),
                                        "AudioTrack is not initialized or already released");
                                return;
                            }
                            updateTimestampPosition(track, true);
                        }
                    }
                    @Override
                    public void onMarkerReached(AudioTrack track) {
                    }
                }, handler);
            }
        } else {
            // Without a shared handler the listener is always attached, with no handler argument,
            // and each callback samples latency as well as the timestamp.
            mDisableUpdateTimestamp = disableUpdateTimestamp;
            mAudioTrack.setPositionNotificationPeriod(mSampleRateInHz / 2);
            mAudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                @Override
                public void onPeriodicNotification(AudioTrack track) {
                    if (PatchProxy.applyVoidOneRefs(track, this, getClass(), "1")) {
                        return;
                    }
                    synchronized (lock) {
                        if (!isAudioTrackValid(track)) {
                            AemonNativeLogger.w(GetTag(),
                                    "AudioTrack is not initialized or already released");
                            return;
                        }
                        updateLatency(track);
                        updateTimestampPosition(track, true);
                    }
                }
                @Override
                public void onMarkerReached(AudioTrack track) {
                }
            });
        }
        return 0;
    }

    /**
     * Implemented in native code; it receives the advancing flag and the last position and system
     * time pair.
     */
    public final native int _native_updateTimestampPosition(
            long nativePointer,
            boolean hasAdvancingTimestamp,
            long presentationPositionInFrames,
            long presentationPositionSystemTime);

    /**
     * Implemented in native code; all latency values are in microseconds.
     */
    public final native int _native_updateLatency(long nativePointer,
        int rawLatencyUs,
        int bufferLatencyUs,
        int adjustframelatencyUs,
        int deviceLatencyUs);
}
