/*
 * On each subscription, starts a Fresco prefetch of the request into the disk cache and feeds the
 * outcome to the subscriber's emitter through PrefetchDataSubscriber. That subscriber's callbacks
 * run on AsyncTask.THREAD_POOL_EXECUTOR rather than on the subscribing thread.
 */
package image.loader;

import android.os.AsyncTask;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zalnedex.component.imageview.model.TKImageLoadParam;

import java.util.Objects;

import com.facebook.imagepipeline.request.ImageRequest;
import io.reactivex.ObservableEmitter;

public final class PrefetchCompletable implements io.reactivex.ObservableOnSubscribe {
    public final PanelHolderProvider loader;
    public final ImageRequest request;
    public final TKImageLoadParam param;

    public PrefetchCompletable(PanelHolderProvider loader, ImageRequest request, TKImageLoadParam param) {
        this.loader = loader;
        this.request = request;
        this.param = param;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PanelHolderProvider loader = this.loader;
        ImageRequest request = this.request;
        TKImageLoadParam param = this.param;
        Objects.requireNonNull(loader);
        // The value from loader.getCacheKey for the param's bundleId goes in as the prefetch's
        // caller context. A second subscription starts a second prefetch.
        Fresco.getImagePipeline().prefetchToDiskCache(request, loader.getCacheKey(param.bundleId)).subscribe(new PrefetchDataSubscriber(loader, emitter), AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
