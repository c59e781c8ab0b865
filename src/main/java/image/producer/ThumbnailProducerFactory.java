/*
 * ProducerFactory subclass that replaces three producers of the image pipeline and leaves the rest
 * to the base class. newLocalVideoThumbnailProducer uses the LocalVideoPipeline from the global
 * ImagePipelineHolder.setup when one is set, and otherwise the standard
 * LocalVideoThumbnailProducer. newDecodeProducer returns a ProgressTrackingProducer, and
 * newNetworkFetchProducer returns a NetworkFetchingProducer. The constructor passes every argument
 * to the base ProducerFactory and keeps copies of the ones these overrides need. Each override
 * first calls PatchProxy and returns that result instead when it is not the PatchProxyResult.class
 * sentinel.
 */
package image.producer;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.MemoryCache;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ProducerFactory;

import image.config.ImagePipelineHolder;
import image.config.ImagePipelineSetup;

import com.facebook.common.internal.Suppliers;

import com.facebook.imagepipeline.producers.Producer;

public class ThumbnailProducerFactory extends ProducerFactory  {

    /**
     * Byte array pool taken from the constructor's fetcher argument and shared by the decode and
     * network producers.
     */
    public final com.facebook.common.memory.ByteArrayPool config;

    /**
     * Provides the local-storage-read executor for video thumbnails and the decode executor for
     * decoding.
     */
    public final ExecutorSupplier executorSupplier;

    public final com.facebook.imagepipeline.decoder.ImageDecoder decodeOptions;

    public final com.facebook.imagepipeline.decoder.ProgressiveJpegConfig resizeOptions;

    public final boolean progressiveEnabled;

    public final boolean downsampleEnabled;

    public final boolean prefetchEnabled;

    public final int maxDimension;

    public final com.facebook.imagepipeline.core.CloseableReferenceFactory decodeHints;
    public final com.facebook.common.memory.PooledByteBufferFactory byteBufferPool;

    @Override
    @androidx.annotation.NonNull
    public LocalVideoThumbnailProducer newLocalVideoThumbnailProducer() {
        Object apply = PatchProxy.apply(null, this, ThumbnailProducerFactory.class, "3");
        if (apply != PatchProxyResult.class) {
            return (LocalVideoThumbnailProducer) apply;
        }
        // The shared setup is read on every call, so a pipeline configured after this factory was
        // built is still picked up. A null setup and a null localVideoPipeline both fall back to
        // the standard producer.
        ImagePipelineSetup iImagePipelineSetup = ImagePipelineHolder.setup;
        ImagePipelineSetup.LocalVideoPipeline iLocalVideoPipeline = (iImagePipelineSetup == null || iImagePipelineSetup.localVideoPipeline == null) ? null : iImagePipelineSetup.localVideoPipeline;
        if (iLocalVideoPipeline == null) {
            // mContentResolver is not declared here; it comes from ProducerFactory.
            return new LocalVideoThumbnailProducer(executorSupplier.forLocalStorageRead(), mContentResolver);
        }
        return iLocalVideoPipeline.createThumbnailProducer(executorSupplier.forLocalStorageRead(), mContentResolver);
    }

    @Override
    public com.facebook.imagepipeline.producers.DecodeProducer newDecodeProducer(Producer<com.facebook.imagepipeline.image.EncodedImage> inputProducer) {
        Object apply = PatchProxy.applyOneRefs(inputProducer, this, ThumbnailProducerFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.DecodeProducer) apply;
        }

        // Positional mapping into ProgressTrackingProducer: progressiveEnabled fills
        // resizeAndRotateEnabledForNetwork, downsampleEnabled fills
        // decodeFileDescriptorEnabledForNetwork, prefetchEnabled fills isDiskCacheEnabled and
        // maxDimension fills closeableReferenceLeakTrackingEnabled. Suppliers.BOOLEAN_FALSE fixes
        // isVideoThumbnailProducerEnabled to false.
        return new ProgressTrackingProducer(
                config,
                executorSupplier.forDecode(),
                this.decodeOptions,
                this.resizeOptions,
                this.progressiveEnabled,
                this.downsampleEnabled,
                this.prefetchEnabled,
                inputProducer,
                this.maxDimension,
                this.decodeHints,
                null,
                Suppliers.BOOLEAN_FALSE);
    }

    @androidx.annotation.NonNull
    @Override
    public Producer newNetworkFetchProducer(@androidx.annotation.NonNull NetworkFetcher fetcher) {
        Object apply = PatchProxy.applyOneRefs(fetcher, this, ThumbnailProducerFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return (com.facebook.imagepipeline.producers.NetworkFetchProducer) apply;
        }
        // Only the fetcher varies per call; the buffer factory and byte array pool are fixed when
        // the factory is built.
        return new NetworkFetchingProducer(byteBufferPool, config, fetcher);

    }

    public ThumbnailProducerFactory(Context context,
                                    com.facebook.common.memory.ByteArrayPool fetcher,
                                    com.facebook.imagepipeline.decoder.ImageDecoder imageDecodeOptions,
                                    com.facebook.imagepipeline.decoder.ProgressiveJpegConfig resizeOptions,
                                    boolean isDownsampleEnabled,
                                    boolean resizeAndRotateEnabledForNetwork,
                                    boolean decodeFileDescriptorEnabledForNetwork,
                                    ExecutorSupplier executorSupplier,
                                    com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory,

                                    MemoryCache<CacheKey, com.facebook.imagepipeline.image.CloseableImage> bitmapCache,
                                    MemoryCache<CacheKey, PooledByteBuffer> encodedCache,
                                    BufferedDiskCache defaultBitmapCacheParams,
                                    BufferedDiskCache smallImageBitmapCacheParams,
                                    com.facebook.imagepipeline.cache.CacheKeyFactory diskCacheReadProducerInputParams,
                                    com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory progressiveJpegConfig,
                                    int closeableReferenceLeakTrackingEnabled,
                                    int maxBitmapSize, boolean trackedKeysSize,
                                    int failureImageResId,
                                    com.facebook.imagepipeline.core.CloseableReferenceFactory mImageDecoderOptions,
                                    boolean useDownsamplingRatio, int threadPoolSize) {
        super(context, fetcher, imageDecodeOptions,
                resizeOptions, isDownsampleEnabled,
                resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork,
                executorSupplier, pooledByteBufferFactory, bitmapCache, encodedCache, defaultBitmapCacheParams, smallImageBitmapCacheParams, diskCacheReadProducerInputParams, progressiveJpegConfig,
                closeableReferenceLeakTrackingEnabled, maxBitmapSize, trackedKeysSize, failureImageResId, mImageDecoderOptions, useDownsamplingRatio,
                threadPoolSize);
        this.config = fetcher;
        this.executorSupplier = executorSupplier;
        this.decodeOptions = imageDecodeOptions;
        this.resizeOptions = resizeOptions;
        // progressiveEnabled, downsampleEnabled and prefetchEnabled take the fifth, sixth and
        // seventh constructor arguments, in that order.
        this.progressiveEnabled = isDownsampleEnabled;
        this.downsampleEnabled = resizeAndRotateEnabledForNetwork;
        this.prefetchEnabled = decodeFileDescriptorEnabledForNetwork;
        // maxDimension stores the failureImageResId argument.
        this.maxDimension = failureImageResId;
        this.decodeHints = mImageDecoderOptions;
        this.byteBufferPool = pooledByteBufferFactory;


    }
}
