/*
 * Scores each media asset through a native analyzer handle and returns the highest-scoring asset
 * together with every asset's score. The constructor validates its inputs and either stores a
 * ready-made error result or creates the handle; when that result is set, run() returns it instead
 * of analyzing. run(), stop(), isRunning() and release() share the running and stop flags and the
 * handle under mLock. The per-file analysis runs outside the lock, so stop() can get in between
 * files; the stop flag is checked after each file, and resetStatus() clears all flags at every
 * exit of a run that started.
 */
package com.kwai.kve;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.List;

public class SmartGalleryTask {
    private static final String LOG_NAME = "kve::SmartGalleryTaskJava";

    public ProgressCallback mTotalProgressCallback;
    public List<? extends MediaAsset> mFiles;
    public SmartGalleryResult mResult; // 可以为 null，代表需要继续执行正常流程
    /**
     * Native analyzer handle, where 0 means none was created or it was already released; every
     * native call below receives this value.
     */
    public long mAnalyzer;
    /**
     * Guards mIsRunningTask, mIsStopSignalled and the release of mAnalyzer, all of which are
     * touched from both the running thread and the caller of stop().
     */
    public final Object mLock = new Object();
    public boolean mIsRunningTask = false;
    public boolean mIsStopSignalled = false;

    /**
     * 对象被回收时释放底层分析器
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        LogUtil.i(LOG_NAME, "SmartGalleryTask to be garbage collected.");
        // Frees the native handle when the object is collected, so callers that never call
        // release() still give it back.
        release();
    }

    /**
     * This function returns the running status of the internal task.
     * Useful if you need to avoid running multiple tasks at a time.
     *
     * @return the running status of the internal task.
     */
    public boolean isRunning() {
        synchronized (mLock) {
            return mIsRunningTask;
        }
    }

    /**
     * 这个函数不用主动调用，java virtual machine 会在垃圾回收的时候进行调用
     */
    public void release() {
        synchronized (mLock) {
            // Zeroing the handle after release makes a second release(), for example from
            // finalize() after a manual call, a no-op.
            if (mAnalyzer != 0) {
                releaseHighlightAnalyzer(mAnalyzer);
                mAnalyzer = 0;
            }
        }
    }

    /**
     * Checks run in the order decoder, provider, assets, so only the first failing check's error
     * is stored; mResult stays null only when all inputs are valid and the native handle is
     * non-zero.
     */
    public SmartGalleryTask(Decoder decoder, ThumbnailProvider provider, List<? extends MediaAsset> mediaAssets) {
        mFiles = mediaAssets;
        // 参数校验
        if (decoder == null) {
            mResult = new SmartGalleryResult(new ErrorInfo(ErrorInfo.ErrorCode.INVALID_DECODER, "The decoder is null"));
        } else if (provider == null) {
            mResult = new SmartGalleryResult(new ErrorInfo(ErrorInfo.ErrorCode.INVALID_THUMBNAIL_PROVIDER, "The thumbnailProvider is null"));
        } else if (mediaAssets == null || mediaAssets.isEmpty()) {
            mResult = new SmartGalleryResult(new ErrorInfo(ErrorInfo.ErrorCode.INVALID_MEDIAASSET, "Invalid mediaAssets"));
        } else {
            mAnalyzer = createHighlightAnalyzer(decoder, provider);
            if (mAnalyzer == 0) {
                LogUtil.e(LOG_NAME, "Error while constructing SmartGalleryTask, the underlying cpp task class is not constructed normally.");
                mResult = new SmartGalleryResult(new ErrorInfo(ErrorInfo.ErrorCode.INVALID_HANDLE, "The underlying cpp task class is not constructed normally"));
            }
        }
    }

    /**
     * 停止任务，在另一线程调用。
     * 注意任务停止的逻辑是比较复杂的，有可能在你调完这个方法之后，任务仍然没有停止。因此如所想要再次启动任务，请先调用 isRunning()。
     */
    public void stop() {
        synchronized (mLock) {
            // A stop with no run in progress, or with no handle, is only logged, so the stop flag
            // can never be left set for a later run.
            if (!mIsRunningTask || mAnalyzer == 0) {
                LogUtil.e(LOG_NAME, "The task is not running yet, ignore stop signal.");
                return;
            }
            // The native stop interrupts the file currently being analyzed, and the Java flag then
            // makes run() return after that file instead of starting the next.
            stopHighlightAnalyzer(mAnalyzer);
            mIsStopSignalled = true;
        }
    }

    /**
     * 单次任务执行过程中可能会要解码，耗时可能会很长，建议在后台线程中执行。
     *
     * @return 分析结果；已有任务在运行时返回 null。被 stop 中断时返回带 ANALYSIS_UNFINISHED 错误的结果。
     */
    public SmartGalleryResult run() {
        synchronized (mLock) {
            if (mIsRunningTask) {
                LogUtil.e(LOG_NAME, "Can't execute run(), please stop the existing task first.");
                return null;
            } else {
                // The running flag is claimed inside the lock before any work, so a second
                // concurrent run() sees it and returns null.
                mIsRunningTask = true;
                mIsStopSignalled = false; // 新的任务，复位 stop flag
                if (this.mResult != null) {
                    // The stored constructor error is returned on every call, with the running
                    // flag cleared first so later calls are not refused.
                    resetStatus();
                    return this.mResult;
                }
            }
        }
        LogUtil.i(LOG_NAME, "SmartGalleryTask.run()");
        // A default ErrorInfo; it is the one put into the successful result.
        ErrorInfo errorInfo = new ErrorInfo();

        // Keyed by the asset objects themselves, so if the same asset appears twice in mFiles the
        // later score overwrites the earlier one.
        HashMap<MediaAsset, ThumbnailAnalyzeResult> mFile2ScoreMap = new HashMap<>();

        int count = mFiles.size();
        // Reports 0 of count before the first file so listeners get an initial update.
        runTotalProgressCallback(0, count);
        for (int f = 0; f < count; f++) {
            String name = mFiles.get(f).getFileName();
            LogUtil.i(LOG_NAME, name + " submitted for scoring");

            // Runs without holding mLock, which is what lets stop() take the lock and interrupt
            // this call.
            MediaAnalyzeResult result = runHighlightAnalyzer(mAnalyzer, name);
            // 加入结果
            mFile2ScoreMap.put(mFiles.get(f), new ThumbnailAnalyzeResult(result.getIntegratedScore()));

            synchronized (mLock) {
                // When stopped, the scores gathered so far are dropped and only an
                // ANALYSIS_UNFINISHED error is returned.
                if (mIsStopSignalled) {
                    resetStatus();
                    return new SmartGalleryResult(new ErrorInfo(ErrorInfo.ErrorCode.ANALYSIS_UNFINISHED, "Analysis is stopped by the user"));
                }
            }

            // With 3 files this reports 1/3, 2/3 and finally 3/3, a fraction of 1.0.
            runTotalProgressCallback(f + 1, count);
        }
        /** 选出分数最高的文件 **/
        MediaAsset bestAsset = null;
        // Starts below any expected score; the strict greater-than keeps the earliest asset on
        // ties, so scores 0.4, 0.9, 0.9 select the second asset.
        float maxScore = -1000.0f;
        // Walks every entry of mFiles in order, so an asset listed twice is looked up twice.
        for (int i = 0; i < count; i++) {
            MediaAsset key = mFiles.get(i);
            ThumbnailAnalyzeResult value = mFile2ScoreMap.get(key);
            float score = value.getScore();
            LogUtil.i(LOG_NAME, key.getFileName() + " score ==> " + score);
            if (value.getScore() > maxScore) {
                maxScore = value.getScore();
                bestAsset = key;
            }

        }
        // 把任务的执行结果全部封装到一个SmartGalleryResult
        synchronized (mLock) {
            resetStatus();
            // Returns the best asset, an empty Rect and the full score map.
            return new SmartGalleryResult(errorInfo, bestAsset, new Rect(), mFile2ScoreMap);
        }
    }

    /**
     * Clears both Java flags and the native stop flag so the next run is not stopped immediately;
     * run() calls it while holding mLock.
     */
    public final void resetStatus() {
        mIsRunningTask = false;
        mIsStopSignalled = false;
        resetHighlightAnalyzerStopFlag(mAnalyzer);
    }


    /**
     *
     * @param index  已完成的文件数
     * @param size   文件总数
     */
    public final void runTotalProgressCallback(int index, int size) {
        // An empty list counts as fully complete, giving a fraction of 1.0 instead of dividing by
        // zero.
        float fraction = (float) 1;
        if (size != 0) {
            fraction = (float) index / size;
        }
        String progressInfo = "Complete file (" + index + "/" + size + ").";
        // The callback is an optional public field; when it is null, progress is computed but not
        // delivered.
        if (mTotalProgressCallback != null) {
            mTotalProgressCallback.update(fraction, progressInfo);
        }
    }


    /**
     * Returns 0 when the native analyzer cannot be built, which the constructor turns into an
     * INVALID_HANDLE result.
     */
    public final native long createHighlightAnalyzer(Decoder decoder, ThumbnailProvider provider);

    public final native MediaAnalyzeResult runHighlightAnalyzer(long mAnalyzer, String filePath);

    public final native void stopHighlightAnalyzer(long mAnalyzer);

    public final native void releaseHighlightAnalyzer(long mAnalyzer);

    public final native void resetHighlightAnalyzerStopFlag(long mAnalyzer);

}
