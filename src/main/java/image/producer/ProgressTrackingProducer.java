/*
 * Decode step of the image pipeline that adds load tracking around the standard DecodeProducer.
 * produceResults wraps the downstream consumer in a forwarding consumer. Cancellations, failures
 * and new results pass straight through, while each progress update first goes to the
 * ImageLoadTracker of a TrackedImageRequest, when there is one. It also copies the producer
 * context id into a RequestLogger listener's requestId, then hands the wrapper to the inherited
 * decode logic, so every decode outcome reaches the caller through it. Every method except the
 * constructor first calls PatchProxy and skips its own work when that call returns true.
 */
package image.producer;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;

import image.metrics.ImageLoadTracker;
import image.request.RequestLogger;
import image.request.TrackedImageRequest;

import java.util.concurrent.Executor;

import com.facebook.common.internal.Supplier;

import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.Consumer;

public class ProgressTrackingProducer extends com.facebook.imagepipeline.producers.DecodeProducer {
    @Override
    public void produceResults(Consumer<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> consumer, ProducerContext context) {
        if (PatchProxy.applyVoidTwoRefs(consumer, context, this, ProgressTrackingProducer.class, "1")) {
            return;
        }
        // getClass() here is the anonymous consumer class, used as the patch key
        Consumer<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> i = new Consumer<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>() {
            @Override
            public void onCancellation() {
                if (!PatchProxy.applyVoid(null, this, getClass(), "3")) {
                    consumer.onCancellation();
                }
            }
            @Override
            public void onProgressUpdate(float progress) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(progress, this, getClass(), "4")) {
                    return;
                }
                // Requests that are not TrackedImageRequest, or that have no loadTracker, still
                // get the update forwarded; only the tracker call is skipped.
                ImageRequest request = context.getImageRequest();
                if (request instanceof TrackedImageRequest) {
                    TrackedImageRequest imageRequest = (TrackedImageRequest) request;
                    ImageLoadTracker imageLoadTracker = imageRequest.loadTracker;
                    if (imageLoadTracker != null) {
                        imageLoadTracker.onProgress(progress);
                    }
                }
                consumer.onProgressUpdate(progress);
            }

            @Override
            public void onFailure(Throwable t) {
                if (!PatchProxy.applyVoidOneRefs(t, this, getClass(), "2")) {
                    consumer.onFailure(t);
                }
            }

            @Override
            public void onNewResult(com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage> newResult, int status) {
                if (!(PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(newResult, status, this, getClass(), "1"))) {
                    consumer.onNewResult(newResult, status);
                }
            }
        };
        // Set before handing off to the superclass, so the id is in place when decoding begins.
        com.facebook.imagepipeline.listener.RequestListener logger = context.getImageRequest().getRequestListener();
        if (logger instanceof RequestLogger) {
            String pageName = context.getId();
            ((RequestLogger) logger).requestId = pageName;
        }
        // The wrapper, not the original consumer, must go to the superclass, or progress would no
        // longer reach the tracker.
        super.produceResults(i, context);
    }

    public ProgressTrackingProducer(
            com.facebook.common.memory.ByteArrayPool fetcher,
            Executor executor,
            com.facebook.imagepipeline.decoder.ImageDecoder imageDecodeOptions,
            com.facebook.imagepipeline.decoder.ProgressiveJpegConfig resizeOptions,
            boolean resizeAndRotateEnabledForNetwork,
            boolean decodeFileDescriptorEnabledForNetwork,
            boolean isDiskCacheEnabled,
            Producer<com.facebook.imagepipeline.image.EncodedImage> nextProducer,
            int closeableReferenceLeakTrackingEnabled,
            com.facebook.imagepipeline.core.CloseableReferenceFactory decodeHints,
            Runnable runnable,
            Supplier<Boolean> isVideoThumbnailProducerEnabled) {
        super(
                fetcher, executor, imageDecodeOptions,
                resizeOptions, resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork, isDiskCacheEnabled,
                nextProducer, closeableReferenceLeakTrackingEnabled, decodeHints, null, isVideoThumbnailProducerEnabled);
    }
}
