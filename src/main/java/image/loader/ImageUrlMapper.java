/*
 * Maps each URL string to a cold Observable that prefetches the image when subscribed, using
 * PrefetchCompletable with the loader and param captured here.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.image.request.ImageRequestFactory;

import java.util.Objects;

import imagerequest.CdnImageRequestBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ImageUrlMapper implements Function {
    public final PanelHolderProvider loader;
    public final TKImageLoadParam param;

    public ImageUrlMapper(PanelHolderProvider loader, TKImageLoadParam param) {
        this.loader = loader;
        this.param = param;
    }

    @Override
    public final Object apply(Object object) {
        PanelHolderProvider loader = this.loader;
        TKImageLoadParam param = this.param;
        String url = (String)object;
        Objects.requireNonNull(loader);
        ImageRequest request = (url.startsWith("http://") || url.startsWith("https://") ? ImageRequestFactory.fromUrl(url).build() : CdnImageRequestBuilder.newBuilder().setCdnUrls(loader.getCdnUrls(url)).build());
        return Observable.create(new PrefetchCompletable(loader, request, param));
    }
}
