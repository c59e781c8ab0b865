/*
 * Bridges an album ImageTransform into the video thumbnail pipeline: the wrapper is a
 * VideoThumbnailContext carrying the transform's start and end times, and it passes cancellation
 * checks and decoded frames back to that transform. Each method returns a PatchProxy result first
 * when one is supplied.
 */
package app.albumpreview;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Ref;

import app.album.image.ImageTransform;
import app.thumbnail.VideoThumbnailProducer;

public final class BitmapCallbackWrapper extends VideoThumbnailProducer.VideoThumbnailContext {
    /**
     * The ObjectRef created in FrescoImageLoader.loadImage; that method stores this wrapper into
     * it after construction, so element is still null while the constructor runs.
     */
    public final Ref.ObjectRef holder;

    public final ImageTransform source;

    public BitmapCallbackWrapper(Long startTime, Long endTime, Ref.ObjectRef ref, ImageTransform source) {
        super(startTime, endTime);
        this.holder = ref;
        this.source = source;
    }

    @Override
    public boolean isCancelled() {
        Object apply = PatchProxy.applyWithListener(null, this, BitmapCallbackWrapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Read from the transform on every call, so a cancel made later is seen at the next check.
        boolean cancelled = source.isCancelled();
        PatchProxy.onMethodExit(BitmapCallbackWrapper.class, "1");
        return cancelled;
    }

    @Override
    public void onThumbnailDecoded(Bitmap bitmap, long timeMs) {
        if (PatchProxy.isSupport2(BitmapCallbackWrapper.class, "2") && PatchProxy.applyVoidTwoRefsWithListener(bitmap, timeMs, this, BitmapCallbackWrapper.class, "2")) {
            return;
        }
        source.onThumbnailDecoded(bitmap, timeMs);
        PatchProxy.onMethodExit(BitmapCallbackWrapper.class, "2");
    }
}
