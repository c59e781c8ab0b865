package image.producer;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.producers.n_2;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import f9.g_2;
import f9.v_2;

import h9.f_2;
import h9.m_2;

import image.config.ImagePipelineHolder;
import image.config.ImagePipelineSetup;

import m7.p_2;

import u9.b0_2;

/**
 * Producer factory that swaps in a custom video thumbnail producer, a progress-tracking decoder
 * and a network fetcher.
 */
public class ThumbnailProducerFactory extends m_2  {

    public final q7.a_2 config;

    public final f_2 executorSupplier;

    public final k9.b_2 decodeOptions;

    public final k9.d_2 resizeOptions;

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
    public final com.facebook.common.memory.b_2 byteBufferPool;

    @Override
    @d0.a_2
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
    public com.facebook.imagepipeline.producers.b_2 d(b0_2<n9.d_2> inputProducer) {
        Object apply = PatchProxy.applyOneRefs(inputProducer, this, ThumbnailProducerFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.b_2) apply;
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

    @d0.a_2
    @Override
    public b0_2 k(@d0.a_2 n_2 fetcher) {
        Object apply = PatchProxy.applyOneRefs(fetcher, this, ThumbnailProducerFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.m_2) apply;
        }
        return new NetworkFetchingProducer(byteBufferPool, config, fetcher);

    }

    public ThumbnailProducerFactory(Context context,
                                    q7.a_2 fetcher,
                                    k9.b_2 imageDecodeOptions,
                                    k9.d_2 resizeOptions,
                                    boolean isDownsampleEnabled,
                                    boolean resizeAndRotateEnabledForNetwork,
                                    boolean decodeFileDescriptorEnabledForNetwork,
                                    f_2 executorSupplier,
                                    com.facebook.common.memory.b_2 pooledByteBufferFactory,

                                    v_2<CacheKey, com.facebook.imagepipeline.image.a_2> bitmapCache,
                                    v_2<CacheKey, PooledByteBuffer> encodedCache,
                                    g_2 defaultBitmapCacheParams,
                                    g_2 smallImageBitmapCacheParams,
                                    f9.h_2 diskCacheReadProducerInputParams,
                                    e9.d_2 progressiveJpegConfig,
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
