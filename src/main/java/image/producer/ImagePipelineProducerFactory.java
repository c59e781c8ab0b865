/*
 * Supplies the image pipeline with its ProducerFactory. createProducerFactory receives the
 * pipeline's full set of construction arguments, stores the two memory caches in public fields and
 * returns a ThumbnailProducerFactory built from the same values. First, when PatchProxy.isSupport
 * is true for this class, the arguments are packed into an array and passed to PatchProxy.apply.
 * Any result other than the PatchProxyResult.class sentinel is returned as the factory, and the
 * normal path, including the cache assignments, is skipped.
 */
package image.producer;

import android.content.Context;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.memory.PooledByteBuffer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ProducerFactory;

/**
 * Image pipeline生产者工厂;
 * */
public class ImagePipelineProducerFactory implements ImagePipelineExperiments.ProducerFactoryMethod {
    /**
     * Bitmap memory cache from the latest call that reached the normal path; null before any such
     * call.
     */
    public MemoryCache<CacheKey, com.facebook.imagepipeline.image.CloseableImage> bitmapCache;
    /**
     * Encoded-image memory cache, assigned together with bitmapCache under the same conditions.
     */
    public MemoryCache<CacheKey, PooledByteBuffer> encodedCache;
    @Override
    public ProducerFactory createProducerFactory(Context context, com.facebook.common.memory.ByteArrayPool fetcher, com.facebook.imagepipeline.decoder.ImageDecoder imageDecodeOptions, com.facebook.imagepipeline.decoder.ProgressiveJpegConfig resizeOptions, boolean isDownsampleEnabled, boolean resizeAndRotateEnabledForNetwork, boolean decodeFileDescriptorEnabledForNetwork, ExecutorSupplier executorSupplier, com.facebook.common.memory.PooledByteBufferFactory pooledByteBufferFactory, com.facebook.common.memory.PooledByteStreams pooledByteStreams, MemoryCache<CacheKey, com.facebook.imagepipeline.image.CloseableImage> bitmapCache, MemoryCache<CacheKey, PooledByteBuffer> encodedCache, BufferedDiskCache defaultBitmapCacheParams, BufferedDiskCache smallImageBitmapCacheParams, CacheKeyFactory diskCacheReadProducerInputParams, com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory progressiveJpegConfig, int closeableReferenceLeakTrackingEnabled, int mMaxBitmapSize, boolean trackedKeysSize, int failureImageResId, com.facebook.imagepipeline.core.CloseableReferenceFactory imageDecoder, boolean useDownsamplingRatio, int threadPoolSize) {
        if (PatchProxy.isSupport(ImagePipelineProducerFactory.class)) {
            // Primitive arguments are autoboxed here; the array order follows the method's
            // parameter list.
            Object[] params = new Object[]{context, fetcher, imageDecodeOptions, resizeOptions, isDownsampleEnabled, resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork, executorSupplier, pooledByteBufferFactory, pooledByteStreams, bitmapCache, encodedCache, defaultBitmapCacheParams, smallImageBitmapCacheParams, diskCacheReadProducerInputParams, progressiveJpegConfig, closeableReferenceLeakTrackingEnabled, mMaxBitmapSize, trackedKeysSize, failureImageResId, imageDecoder, useDownsamplingRatio, threadPoolSize};
            Object proxyResult = PatchProxy.apply(params, this, ImagePipelineProducerFactory.class, "1");
            // Identity check against the sentinel class object: anything else is taken as the
            // finished result and cast to ProducerFactory.
            if (proxyResult != PatchProxyResult.class) {
                return (ProducerFactory) proxyResult;
            }
        }
        this.bitmapCache = bitmapCache;
        this.encodedCache = encodedCache;
        // Arguments are forwarded positionally, so this call and the ThumbnailProducerFactory
        // constructor must stay aligned whenever either parameter list changes.
        return new ThumbnailProducerFactory(
                context, fetcher, imageDecodeOptions,
                resizeOptions, isDownsampleEnabled,
                resizeAndRotateEnabledForNetwork, decodeFileDescriptorEnabledForNetwork,
                executorSupplier, pooledByteBufferFactory, bitmapCache, encodedCache, defaultBitmapCacheParams,
                smallImageBitmapCacheParams,diskCacheReadProducerInputParams,
                progressiveJpegConfig,
                closeableReferenceLeakTrackingEnabled,mMaxBitmapSize,
                trackedKeysSize,
                failureImageResId, imageDecoder, useDownsamplingRatio,
                threadPoolSize);
    }
}
