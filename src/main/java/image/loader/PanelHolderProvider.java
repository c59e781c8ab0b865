package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.image.events.NoOpImageListener;
import io.reactivex.Observable;
import log.TraceLog;

/**
 * The default image loader of dynamic-UI image views ("DefaultImageLoadPlugin"): loads a param's
 * image into a KwaiImageView through Fresco, trying its CDN addresses in turn, with a placeholder
 * image while it loads and a fallback image when it fails; prefetches URL lists to the disk cache.
 * Results reach the param's controller only while that param is still the view's latest.
 */
public class PanelHolderProvider implements GenericImageLoader<KwaiImageView> {
    private static final String TAG = "DefaultImageLoadPlugin";

    /** CDN hosts a non-http path is expanded over, in order of preference. */
    public final List<String> cdnHosts;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PanelHolderProvider(List<String> cdnHosts) {
        this.cdnHosts = cdnHosts == null ? Collections.emptyList() : new ArrayList<>(cdnHosts);
    }

    @NonNull
    @Override
    public KwaiImageView create(@NonNull Context context) {
        return new KwaiImageView(context);
    }

    @Override
    public void bindUrl(@NonNull KwaiImageView view, String url) {
        view.bindUrl(url);
    }

    @Override
    public void setSize(@NonNull KwaiImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void loadUrl(@NonNull KwaiImageView view, String targetUrl) {
        view.bindUrl(targetUrl);
    }

    @Override
    public void loadLocalPath(@NonNull KwaiImageView view, String path) {
        view.setImageURI(Uri.fromFile(new File(path)), null);
    }

    @Override
    public void setAspectRatio(@NonNull KwaiImageView view, double ratio) {
        view.setAspectRatio((float) ratio);
    }

    @Override
    public void setPlaceholderRes(@NonNull KwaiImageView view, int resId) {
        view.setPlaceHolderImage(resId);
    }

    /** Prefetches every URL to the disk cache; the param's listener hears once whether all made it. */
    @Override
    public void loadList(List<String> urls, TKImageLoadParam param) {
        if (param.controller != null) {
            param.controller.current = param;
        }
        List<Boolean> results = new ArrayList<>();
        Observable.fromIterable(urls)
                .flatMap(new ImageUrlMapper(this, param))
                .subscribe(new BooleanResultCollector(this, param, results, urls),
                        new FalseResultCollector(this, param, results, urls));
    }

    /**
     * Loads the param's image into the view. The placeholder image, when given, is decoded first
     * and shown while the image loads; a failed placeholder only means loading without one.
     */
    @Override
    public void loadParam(@NonNull KwaiImageView view, TKImageLoadParam param, long startTime, boolean force) {
        if (param.controller != null) {
            param.controller.current = param;
        }
        // Unless forced, an image the view already shows is not loaded again.
        if (!force && param.cdnUrl != null && param.cdnUrl.equals(view.getTag())) {
            return;
        }
        TraceLog.info(TAG, "load image " + describeParam(param));
        if (TextUtils.isEmpty(param.cdnUrl)) {
            onLoadError(param, "cdnUrl is null", null, startTime);
            return;
        }
        if (!TextUtils.isEmpty(param.placeholderUrl)) {
            loadDrawable(param.placeholderUrl, param)
                    .subscribe(new ImageSuccessConsumer(this, view, param, startTime),
                            new ImageFallbackConsumer(this, view, param, startTime));
        } else {
            loadImage(view, param.cdnUrl, null, param, startTime);
        }
    }

    /** Shows placeholder (when not null) and loads url, an address or a CDN path, into the view. */
    public void loadImage(KwaiImageView view, String url, Drawable placeholder, TKImageLoadParam param, long startTime) {
        if (placeholder != null && view.getHierarchy() != null) {
            view.getHierarchy().setPlaceholderImage(placeholder);
        }
        view.setTag(null);
        List<CDNUrl> urls = url != null && (url.startsWith("http://") || url.startsWith("https://"))
                ? Collections.singletonList(new CDNUrl("", url))
                : getCdnUrls(url);
        new ListLoadConsumer(this, param, startTime, view).accept(urls);
    }

    /** Fetches the address at index; a failure moves on to the next one, the last failure is reported. */
    public void loadCdnUrls(KwaiImageView view, List<CDNUrl> urls, int index, TKImageLoadParam param, long startTime) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urls.get(index).mUrl)).build();
        Fresco.getImagePipeline().fetchDecodedImage(request, getCacheKey(param.bundleId))
                .subscribe(new Callback(view, urls, index, param, startTime, request),
                        UiThreadImmediateExecutorService.getInstance());
    }

    /** Binds the fetched request to the view (it is in the memory cache now). */
    public void onLoadSuccess(KwaiImageView view, ImageRequest request, TKImageLoadParam param,
            NoOpImageListener listener, long startTime) {
        if (!isActive(param)) {
            return;
        }
        view.setTag(param.cdnUrl);
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setCallerContext(getCacheKey(param.bundleId))
                .setControllerListener(listener)
                .setOldController(view.getController())
                .build());
    }

    public void onLoadError(TKImageLoadParam param, String message, Throwable throwable, long startTime) {
        TraceLog.error(TAG, "image load fail " + describeParam(param) + " " + message, throwable);
        if (isActive(param)) {
            param.controller.loadListener.onLoadFail(message, throwable, startTime);
        }
    }

    /** Shows a locally decoded drawable; null counts as a failed load. */
    public void setDrawable(KwaiImageView view, Drawable drawable, TKImageLoadParam param, long startTime) {
        if (drawable == null) {
            onLoadError(param, "drawable is null", null, startTime);
            return;
        }
        new DrawableSetter(this, view).accept(drawable);
        if (isActive(param)) {
            param.controller.loadListener.onLoadSuccess(new TKImageLoadParam.LoadResult(
                    util.DensityUtils.pxToDp(drawable.getIntrinsicWidth()),
                    util.DensityUtils.pxToDp(drawable.getIntrinsicHeight()), param), startTime);
        }
    }

    /** Shows the param's fallback image, if it has one. */
    public void showFallback(KwaiImageView view, TKImageLoadParam param) {
        if (isActive(param) && !TextUtils.isEmpty(param.fallbackUrl)) {
            loadDrawable(param.fallbackUrl, param).subscribe(new DrawableSetter(this, view), FallbackFailureLogger.INSTANCE);
        }
    }

    /** True while param is the latest one its view asked for. */
    public boolean isActive(TKImageLoadParam param) {
        return param != null && param.controller != null && param.controller.current == param;
    }

    public void notifyResult(TKImageLoadParam param, boolean success) {
        TraceLog.info(TAG, "prefetch " + (success ? "success " : "fail ") + describeParam(param));
        if (isActive(param)) {
            param.controller.loadListener.onPrefetchResult(success);
        }
    }

    public String describeParam(TKImageLoadParam param) {
        return "bundleId=" + param.bundleId + " url=" + param.cdnUrl;
    }

    /** The caller context of a bundle's requests. */
    public Object getCacheKey(String bundleId) {
        return "tk:" + bundleId;
    }

    /** The path's address on each CDN host, in host order; a null path gives none. */
    public List<CDNUrl> getCdnUrls(String path) {
        List<CDNUrl> urls = new ArrayList<>();
        if (path == null) {
            return urls;
        }
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        for (String host : cdnHosts) {
            urls.add(new CDNUrl(host, "https://" + host + "/" + trimmed));
        }
        return urls;
    }

    /** Decodes url (an address or a local path) into a drawable of its own bitmap copy. */
    public Observable<Drawable> loadDrawable(String url, TKImageLoadParam param) {
        Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        return Observable.create(emitter -> Fresco.getImagePipeline()
                .fetchDecodedImage(request, getCacheKey(param.bundleId))
                .subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                    @Override
                    protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        if (!dataSource.isFinished()) {
                            return;
                        }
                        CloseableReference<CloseableImage> ref = dataSource.getResult();
                        try {
                            if (ref != null && ref.get() instanceof CloseableBitmap) {
                                Bitmap bitmap = ((CloseableBitmap) ref.get()).getUnderlyingBitmap();
                                emitter.onNext(new BitmapDrawable(null, bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false)));
                                emitter.onComplete();
                            } else {
                                emitter.onError(new IllegalStateException("not a bitmap: " + url));
                            }
                        } finally {
                            CloseableReference.closeSafely(ref);
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        Throwable cause = dataSource.getFailureCause();
                        emitter.onError(cause != null ? cause : new IllegalStateException("decode failed: " + url));
                    }
                }, UiThreadImmediateExecutorService.getInstance()));
    }

    /** Hears one CDN address's fetch for a view. */
    public class Callback extends BaseDataSubscriber<CloseableReference<CloseableImage>> {
        public final PanelHolderProvider owner = PanelHolderProvider.this;
        public final KwaiImageView view;
        public final List<CDNUrl> urls;
        public final int index;
        public final TKImageLoadParam param;
        public final long startTime;
        public final ImageRequest request;
        /** Forwards the bound controller's failure to the fallback image. */
        public final NoOpImageListener listener;

        public Callback(KwaiImageView view, List<CDNUrl> urls, int index, TKImageLoadParam param, long startTime,
                ImageRequest request) {
            this.view = view;
            this.urls = urls;
            this.index = index;
            this.param = param;
            this.startTime = startTime;
            this.request = request;
            this.listener = new NoOpImageListener() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    showFallback(Callback.this.view, Callback.this.param);
                }
            };
        }

        @Override
        protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (!dataSource.isFinished()) {
                return;
            }
            CloseableReference<CloseableImage> reference = dataSource.getResult();
            if (reference == null) {
                onFailureImpl(dataSource);
                return;
            }
            mainHandler.post(() -> {
                try {
                    new ImageLoadSuccessRunnable(this, param, reference, startTime, view, request, listener).run();
                } finally {
                    CloseableReference.closeSafely(reference);
                }
            });
        }

        @Override
        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (index + 1 < urls.size()) {
                loadCdnUrls(view, urls, index + 1, param, startTime);
                return;
            }
            mainHandler.post(new FailureNotifier(listener, dataSource));
            onLoadError(param, "image load fail", dataSource.getFailureCause(), startTime);
        }
    }
}
