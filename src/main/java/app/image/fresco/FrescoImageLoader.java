/*
 * Loads an image from a URL or a resource name through the Fresco pipeline and hands the result to
 * an ImageCallback2. On first use, loadImage initializes Fresco with the stored pipeline and
 * drawee configs, wraps the request in a FrescoLoadTask and runs it on the main thread. When
 * called from another thread, it posts the task through a lazily created main-looper Handler
 * instead. The task turns the source into a Uri and fetches it either from the bitmap memory cache
 * or as a decoded image. Its subscriber reports a bitmap, an error message, null or a cancellation
 * on the UI thread executor.
 */
package app.image.fresco;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.imagepipeline.image.CloseableBitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

import com.facebook.drawee.backends.pipeline.DraweeConfig;

import com.facebook.common.executors.UiThreadImmediateExecutorService;

import image2.ImageLoader;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;

public class FrescoImageLoader implements ImageLoader {
    public static final String TAG = "a";
    /**
     * Created on the first call made off the main thread and reused after that.
     */
    public Handler mainHandler;
    public ImagePipelineConfig pipelineConfig;
    /**
     * Passed together with pipelineConfig to Fresco.initialize; both may be null, as the
     * no-argument constructor shows.
     */
    public DraweeConfig requestListener;

    public static class FrescoLoadTask implements Runnable {
        public final ImageCallback2 callback;
        public Context context;
        public String source;

        @Override
        public void run() {
            Uri uri;
            // Sources without a scheme are resolved as bundled resources
            try {
                uri = Uri.parse(this.source);
                if (uri.getScheme() == null) {
                    uri = resolveResourceUri(this.context);
                }
            } catch (Exception e) {
                uri = resolveResourceUri(this.context);
            }
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
            // Progressive rendering is turned off and decoding is forced static, so animated
            // sources decode to a single still image.
            builder.setProgressiveRenderingEnabled(false);
            builder.setImageDecodeOptions(ImageDecodeOptions.newBuilder().setForceStaticImage(true).build());
            ImageRequest request = builder.build();
            (Fresco.getImagePipeline().isInBitmapMemoryCache(uri) ? Fresco.getImagePipeline().fetchImageFromBitmapCache(request, this) : Fresco.getImagePipeline().fetchDecodedImage(request, this)).subscribe(new DataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Intermediate results are ignored; only a finished source is reported and
                    // then closed.
                    if (dataSource.isFinished()) {
                        CloseableReference<CloseableImage> result = dataSource.getResult();
                        if (result != null) {
                            try {
                                CloseableImage closeableImage = result.get();
                                if (closeableImage instanceof CloseableBitmap) {
                                    // The bitmap belongs to the pipeline reference that the
                                    // finally block closes right after this call, so the callback
                                    // should not hold on to it.
                                    FrescoLoadTask.this.callback.onBitmapLoaded(((CloseableBitmap) closeableImage).getUnderlyingBitmap());
                                } else {
                                    byte[] encodedData = new byte[closeableImage.getSizeInBytes()];
                                    FrescoLoadTask.this.callback.onBitmapLoaded(BitmapFactory.decodeByteArray(encodedData, 0, encodedData.length));
                                }
                            } catch (Throwable th) {
                                // Any exception thrown while reading or delivering the image is
                                // reported as its message, and that message may itself be null.
                                FrescoLoadTask.this.callback.onResult(th.getMessage());
                            } finally {
                                CloseableReference.closeSafely(result);
                            }
                        } else {
                            // A finished source with no result reports null rather than an error
                            // message.
                            FrescoLoadTask.this.callback.onResult(null);
                        }
                        dataSource.close();
                    }
                }

                @Override
                public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
                }

                @Override
                public void onFailure(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failure without a cause also reports null, which the callback cannot tell
                    // apart from an empty result.
                    FrescoLoadTask.this.callback.onResult(dataSource.getFailureCause() != null ? dataSource.getFailureCause().getMessage() : null);
                    dataSource.close();
                }

                @Override
                public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    FrescoLoadTask.this.callback.onCancel();
                    dataSource.close();
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }

        public final Uri resolveResourceUri(Context context) {
            return ResourceDrawableIdHelper.getInstance().getResourceDrawableUri(context, this.source);
        }

        public FrescoLoadTask(Context context, String source, ImageCallback2 callback) {
            this.context = context;
            this.source = source;
            this.callback = callback;
        }
    }

    public FrescoImageLoader() {
        this(null, null);
    }

    public FrescoImageLoader(DraweeConfig requestListener) {
        this(null, requestListener);
    }

    public FrescoImageLoader(ImagePipelineConfig pipelineConfig) {
        this(pipelineConfig, null);
    }

    public FrescoImageLoader(ImagePipelineConfig pipelineConfig, DraweeConfig requestListener) {
        this.pipelineConfig = pipelineConfig;
        this.requestListener = requestListener;
    }

    @Override
    public void loadImage(Context context, String source, ImageCallback2 callback) {
        // A null or empty source is dropped silently, and the callback is never invoked.
        if (!TextUtils.isEmpty(source)) {
            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(context, this.pipelineConfig, this.requestListener);
            }
            FrescoLoadTask loadTask = new FrescoLoadTask(context, source, callback);
            // Off the main thread the task is posted rather than run directly, so the fetch always
            // starts on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
                this.mainHandler.post(loadTask);
                return;
            }
            loadTask.run();
        }
    }
}
