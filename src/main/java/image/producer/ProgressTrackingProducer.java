package image.producer;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import image.metrics.ImageLoadTracker;
import image.request.RequestLogger;
import image.request.TrackedImageRequest;

import java.util.concurrent.Executor;

import m7.o_2;

import u9.b0_2;
import u9.c0_2;
import u9.i_2;

/**
 * Decode producer that wraps the consumer so progress also reaches the request's load tracker.
 */
public class ProgressTrackingProducer extends com.facebook.imagepipeline.producers.b_2 {
    @Override
    public void produceResults(i_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.a_2>> consumer, c0_2 context) {
        // A patch that returns true replaces this whole method.
        if (PatchProxy.applyVoidTwoRefs(consumer, context, this, ProgressTrackingProducer.class, "1")) {
            return;
        }
        // getClass() here is the anonymous consumer class, used as the patch key
        i_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.a_2>> i = new i_2<com.facebook.common.references.a_2<com.facebook.imagepipeline.image.a_2>>() {
            @Override
            public void c() {
                if (!PatchProxy.applyVoid(null, this, getClass(), "3")) {
                    consumer.c();
                }
            }
            @Override
            public void b(float progress) {
                // The tracker gets progress before the consumer does.
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(progress, this, getClass(), "4")) {
                    return;
                }
                ImageRequest request = context.c();
                // Only TrackedImageRequest carries a tracker; other requests just forward
                // progress.
                if (request instanceof TrackedImageRequest) {
                    TrackedImageRequest imageRequest = (TrackedImageRequest) request;
                    ImageLoadTracker imageLoadTracker = imageRequest.loadTracker;
                    if (imageLoadTracker != null) {
                        imageLoadTracker.onProgress(progress);
                    }
                }
                consumer.b(progress);
            }

            @Override
            public void onFailure(Throwable t) {
                if (!PatchProxy.applyVoidOneRefs(t, this, getClass(), "2")) {
                    consumer.onFailure(t);
                }
            }

            @Override
            public void d(com.facebook.common.references.a_2<com.facebook.imagepipeline.image.a_2> newResult, int status) {
                // Results pass through unchanged unless a patch intercepts them.
                if (!(PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(newResult, status, this, getClass(), "1"))) {
                    consumer.d(newResult, status);
                }
            }
        };
        // Tags a RequestLogger with the context id before decoding starts.
        g9.b_2 logger = context.c().f();
        if (logger instanceof RequestLogger) {
            String pageName = context.getId();
            ((RequestLogger) logger).requestId = pageName;
        }
        super.produceResults(i, context);
    }

    /**
     * The runnable argument is ignored; null is passed to the superclass instead.
     */
    public ProgressTrackingProducer(
            q7.a_2 fetcher,
            Executor executor,
            k9.b_2 imageDecodeOptions,
            k9.d_2 resizeOptions,
            boolean resizeAndRotateEnabledForNetwork,
            boolean decodeFileDescriptorEnabledForNetwork,
            boolean isDiskCacheEnabled,
            b0_2<n9.d_2> nextProducer,
            int closeableReferenceLeakTrackingEnabled,
            h9.a_2 decodeHints,
            Runnable runnable,
            o_2<Boolean> isVideoThumbnailProducerEnabled) {
        super(
                fetcher, executor, imageDecodeOptions,
                resizeOptions, resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork, isDiskCacheEnabled,
                nextProducer, closeableReferenceLeakTrackingEnabled, decodeHints, null, isVideoThumbnailProducerEnabled);
    }
}
