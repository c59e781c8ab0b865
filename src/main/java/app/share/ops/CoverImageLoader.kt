/*
 * Loads cover and share images as bitmaps by blocking the calling thread on Fresco pipeline
 * fetches. fetchBitmapSync creates an ImageFuture, starts fetchDecodedImageAsync, and waits on the
 * future up to a timeout. The subscriber completes the same future from the AsyncTask thread pool.
 * An SSL handshake failure on a first https request is retried once over plain http and completes
 * that same future. loadCoverBitmap tries the cover URLs first, then inline base64 data, then the
 * feed's cover meta.
 */
package app.share.ops

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Base64
import app.feed.FeedUtils
import app.runtime.model.TabViewProvider
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.kwai.framework.model.feed.BaseFeed
import com.kwai.imsdk.internal.util.CollectionUtils
import com.velbeno.image.fresco.wrapper.FrescoImageUtil
import com.velbeno.image.fresco.wrapper.ImageFuture
import com.velbeno.image.request.KwaiImageRequestBuilder
import imagerequest.CoverMetaImageRequestUtils
import cdn.CdnRequestBuilder
import kwaiimage.KwaiImageRequest
import imagesize.ImageSize
import logging.LogManager
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

public object CoverImageLoader {
    @JvmStatic
    fun downloadCover(coverInfo: TabViewProvider.CoverInfo): Bitmap? = loadCoverBitmap(coverInfo, null)

    @JvmStatic
    fun downloadProcessedCover(coverInfo: TabViewProvider.CoverInfo): Bitmap? {
        val urls = coverInfo.mProcessedCoverUrls
        if (urls != null) {
            // Only the first processed URL is tried; a null or empty list yields null because
            // getOrNull(0) returns null.
            val url = urls.getOrNull(0)
            if (url != null) {
                val request = KwaiImageRequestBuilder.from(url).buildRequest()
                return CoverImageLoader.fetchBitmapSync(request)
            }
        }
        return null
    }

    @JvmStatic
    fun getCoverUrl(coverInfo: TabViewProvider.CoverInfo): String? = with(coverInfo) {
        // The first URL is returned only after isCoverUrlsFetched is set; a null or empty list
        // gives null.
        if (!mCoverUrls.isNullOrEmpty() && isCoverUrlsFetched) return mCoverUrls[0].url
        return null
    }

    @JvmStatic
    public fun logShareConfigImage(message: String) {
        LogManager.getInstance().log("ShareConfigImage", message)
    }

    @JvmStatic
    public fun fetchBitmapSync(request: ImageRequest, timeoutS: Long = 3L): Bitmap? {
        val image = ImageFuture.create<Drawable>()
        // true marks the first attempt, which allows the one SSL fallback.
        fetchDecodedImageAsync(request, true, image)
        try {
            val bitmapDrawable = image.get(timeoutS, TimeUnit.SECONDS) as? BitmapDrawable
            return bitmapDrawable?.bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    public fun loadCoverBitmap(coverInfo: TabViewProvider.CoverInfo, feed: BaseFeed?): Bitmap? {
        val request = with(coverInfo) {
            // The URL list wins over the single mCoverUrl, and only the first CDN request is used;
            // with neither URL the request is null.
            return@with when {
                !mCoverUrls.isNullOrEmpty() -> CdnRequestBuilder.obtain().urls(mCoverUrls).build()[0]
                !mCoverUrl.isNullOrEmpty() -> ImageRequestBuilder.newBuilderWithSource(Uri.parse(mCoverUrl)).build()
                else -> null
            }
        }
        var bitmap: Bitmap? =
            if (request == null) decode(coverInfo.mImageData)
            else fetchBitmapSync(request)
        if (bitmap == null && feed != null) {
            val coverMeta = FeedUtils.getCoverMeta(feed) ?: return bitmap
            val requests = CoverMetaImageRequestUtils.toImageRequests(coverMeta, ImageSize.MIDDLE, null)
            if (!CollectionUtils.isArrayEmpty(requests!!)) {
                // The feed fallback waits only 1 s, so a call can block about 3 s plus 1 s at
                // worst.
                bitmap = fetchBitmapSync(requests[0], 1)
            }
        }
        return bitmap
    }

    private fun decode(data: String?): Bitmap? {
        var bitmap: Bitmap? = null
        // Null or empty data returns null. Base64 flag 0 is DEFAULT. Malformed base64 throws
        // inside the try and is printed, and bytes that are not an image make decodeByteArray
        // return null.
        if (!TextUtils.isEmpty(data)) {
            try {
                val buffer = Base64.decode(data, 0)
                bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return bitmap
    }

    @JvmStatic
    public fun fetchDecodedImageAsync(request: ImageRequest, isFirstRequest: Boolean, future: ImageFuture<Drawable>) {
        // Callbacks run on AsyncTask.THREAD_POOL_EXECUTOR, so the future is completed off the
        // waiting thread.
        Fresco.getImagePipeline().fetchDecodedImage(request, null)
            .subscribe(object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    // Only a finished data source with a result completes the future; other
                    // progress callbacks are ignored.
                    if (dataSource.isFinished && dataSource.hasResult()) {
                        val result = dataSource.result
                        try {
                            if (!isFirstRequest) {
                                logShareConfigImage("success after retry")
                            }
                            val bitmap = FrescoImageUtil.extractBitmap(result)
                            future.onCompleted(bitmap)
                        } finally {
                            // The image reference is closed even if extractBitmap throws, which
                            // returns the decoded image to the pipeline.
                            CloseableReference.closeSafely(result)
                        }
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    val cause = dataSource.failureCause
                    val url = request.getSourceUri().toString()
                    val isSSLError = cause is SSLHandshakeException
                    logShareConfigImage("fail, isSSL:" + isSSLError + ", url:" + url + ", e:" + cause)
                    // Only an SSL handshake failure on the first, https attempt is retried; any
                    // other failure completes with null.
                    if (isSSLError && isFirstRequest && url.startsWith("https")) {
                        try {
                            val httpUri = Uri.parse("http" + url.substring(5))
                            // A KwaiImageRequest is rebuilt with its own builder so its request
                            // type is kept; other requests go through
                            // ImageRequestBuilder.fromRequest.
                            val httpRequest = when (request) {
                                is KwaiImageRequest -> KwaiImageRequestBuilder.fromRequest(request).apply { uri = httpUri }.buildRequest()
                                else -> ImageRequestBuilder.fromRequest(request).apply { setSource(httpUri) }.build()
                            }
                            logShareConfigImage("retry, " + httpRequest.getSourceUri())
                            // false stops a second retry and makes a later success log "success
                            // after retry".
                            fetchDecodedImageAsync(httpRequest, false, future)
                        } catch (e: Exception) {
                            logShareConfigImage("error, $e")
                            // Completing with null here lets the waiter return at once instead of
                            // at its timeout.
                            future.onCompleted(null)
                        }
                    } else {
                        future.onCompleted(null)
                    }
                }
            }, AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
