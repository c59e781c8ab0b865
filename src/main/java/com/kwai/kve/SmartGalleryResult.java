/*
 * Immutable holder of one gallery run's outcome. The error-only constructor fills the rest with a
 * null best asset, an empty Rect and an empty score map, so only mBestAsset can be null there.
 */
package com.kwai.kve;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

/** Result of a smart gallery run: the best scoring asset, its crop and every asset's score. */
public class SmartGalleryResult {
    public final ErrorInfo mErrorInfo;
    public final MediaAsset mBestAsset;
    public final Rect mCropRect;
    /**
     * The fields are final, but the Rect and the map they point to can still be changed.
     */
    public final Map<MediaAsset, ThumbnailAnalyzeResult> mScores;

    public SmartGalleryResult(ErrorInfo errorInfo) {
        this(errorInfo, null, new Rect(), new HashMap<>());
    }

    public SmartGalleryResult(ErrorInfo errorInfo, MediaAsset bestAsset, Rect cropRect,
            Map<MediaAsset, ThumbnailAnalyzeResult> scores) {
        mErrorInfo = errorInfo;
        mBestAsset = bestAsset;
        mCropRect = cropRect;
        mScores = scores;
    }

    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    public MediaAsset getBestAsset() {
        return mBestAsset;
    }
}
