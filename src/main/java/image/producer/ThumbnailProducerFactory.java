package image.producer;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import f9.g_2;
import com.facebook.imagepipeline.cache.MemoryCache;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import h9.m_2;

import image.config.ImagePipelineHolder;
import image.config.ImagePipelineSetup;

import m7.p_2;

import com.facebook.imagepipeline.producers.Producer;

/**
 * Producer factory that swaps in a custom video thumbnail producer, a progress-tracking decoder
 * and a network fetcher.
 */
public class ThumbnailProducerFactory extends m_2  {

    public final q7.a_2 config;

    public final ExecutorSupplier executorSupplier;

    public final com.facebook.imagepipeline.common.ImageDecodeOptions decodeOptions;

    public final com.facebook.imagepipeline.common.ResizeOptions resizeOptions;

    /**
     * Filled from isDownsampleEnabled; the field names do not match the constructor parameters
     * they hold.
     */
    public final boolean progressiveEnabled;

    public final boolean downsampleEnabled;

    public final boolean prefetchEnabled;

    /**
     * Holds failureImageResId and is passed on as the leak-tracking int.
     */
    public final int maxDimension;

    public final h9.a_2 decodeHints;
    public final com.facebook.common.memory.PooledByteBufferFactory byteBufferPool;

    @Override
    @androidx.annotation.NonNull
    public LocalVideoThumbnailProducer j() {
        Object apply = PatchProxy.apply(null, this, ThumbnailProducerFactory.class, "3");
        if (apply != PatchProxyResult.class) {
            return (LocalVideoThumbnailProducer) apply;
        }
        ImagePipelineSetup iImagePipelineSetup = ImagePipelineHolder.setup;
        ImagePipelineSetup.LocalVideoPipeline iLocalVideoPipeline = (iImagePipelineSetup == null || iImagePipelineSetup.localVideoPipeline == null) ? null : iImagePipelineSetup.localVideoPipeline;
        if (iLocalVideoPipeline == null) {
            return new LocalVideoThumbnailProducer(executorSupplier.d(), a);
        }
        return iLocalVideoPipeline.createThumbnailProducer(executorSupplier.d(), a);
    }

    @Override
    public com.facebook.imagepipeline.producers.DecodeProducer d(Producer<com.facebook.imagepipeline.image.EncodedImage> inputProducer) {
        Object apply = PatchProxy.applyOneRefs(inputProducer, this, ThumbnailProducerFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.DecodeProducer) apply;
        }

        return new ProgressTrackingProducer(
                config,
                executorSupplier.h(),
                this.decodeOptions,
                this.resizeOptions,
                this.progressiveEnabled,
                this.downsampleEnabled,
                this.prefetchEnabled,
                inputProducer,
                this.maxDimension,
                this.decodeHints,
                null,
                p_2.b);
    }

    @androidx.annotation.NonNull
    @Override
    public Producer k(@androidx.annotation.NonNull NetworkFetcher fetcher) {
        Object apply = PatchProxy.applyOneRefs(fetcher, this, ThumbnailProducerFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.NetworkFetchProducer) apply;
        }
        return new NetworkFetchingProducer(byteBufferPool, config, fetcher);

    }

    public ThumbnailProducerFactory(Context context,
                                    q7.a_2 fetcher,
                                    com.facebook.imagepipeline.common.ImageDecodeOptions imageDecodeOptions,
                                    com.facebook.imagepipeline.common.ResizeOptions resizeOptions,
                                    boolean isDownsampleEnabled,
                                    boolean resizeAndRotateEnabledForNetwork,
                                    boolean decodeFileDescriptorEnabledForNetwork,
                                    ExecutorSupplier executorSupplier,
                                    com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory,

                                    MemoryCache<CacheKey, com.facebook.imagepipeline.image.CloseableImage> bitmapCache,
                                    MemoryCache<CacheKey, PooledByteBuffer> encodedCache,
                                    g_2 defaultBitmapCacheParams,
                                    g_2 smallImageBitmapCacheParams,
                                    f9.h_2 diskCacheReadProducerInputParams,
                                    com.facebook.imagepipeline.decoder.ProgressiveJpegConfig progressiveJpegConfig,
                                    int closeableReferenceLeakTrackingEnabled,
                                    int maxBitmapSize, boolean trackedKeysSize,
                                    int failureImageResId,
                                    h9.a_2 mImageDecoderOptions,
                                    boolean useDownsamplingRatio, int threadPoolSize) {
        super(context, fetcher, imageDecodeOptions,
                resizeOptions, isDownsampleEnabled,
                resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork,
                executorSupplier, pooledByteBufferFactory, bitmapCache, encodedCache, defaultBitmapCacheParams, smallImageBitmapCacheParams, diskCacheReadProducerInputParams, progressiveJpegConfig,
                closeableReferenceLeakTrackingEnabled, maxBitmapSize, trackedKeysSize, failureImageResId, mImageDecoderOptions, useDownsamplingRatio,
                threadPoolSize);
        // Copies are kept because the overrides need these values after construction.
        this.config = fetcher;
        this.executorSupplier = executorSupplier;
        this.decodeOptions = imageDecodeOptions;
        this.resizeOptions = resizeOptions;
        this.progressiveEnabled = isDownsampleEnabled;
        this.downsampleEnabled = resizeAndRotateEnabledForNetwork;
        this.prefetchEnabled = decodeFileDescriptorEnabledForNetwork;
        // maxDimension holds failureImageResId, not maxBitmapSize.
        this.maxDimension = failureImageResId;
        this.decodeHints = mImageDecoderOptions;
        this.byteBufferPool = pooledByteBufferFactory;


    }
}
