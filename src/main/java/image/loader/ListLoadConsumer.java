/*
 * Receives the list of CDN URLs for a param. It either starts loading them into the image view
 * through loader.loadCdnUrls or reports an error through onLoadError, passing on the captured
 * start time either way.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ListLoadConsumer implements Consumer {
    public final PanelHolderProvider loader;
    public final TKImageLoadParam param;
    public final long startTime;
    public final KwaiImageView imageView;

    public ListLoadConsumer(PanelHolderProvider loader, TKImageLoadParam param, long startTime, KwaiImageView imageView) {
        this.loader = loader;
        this.param = param;
        this.startTime = startTime;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object object) {
        PanelHolderProvider loader = this.loader;
        TKImageLoadParam param = this.param;
        long startTime = this.startTime;
        KwaiImageView imageView = this.imageView;
        List list = (List)object;
        Objects.requireNonNull(loader);
        // A null or empty list goes to onLoadError with the message "cdnUrl is null" and no
        // throwable. As a result, loadCdnUrls is only called with at least one entry at position
        // 0.
        if (list != null && list.size() > 0) {
            loader.loadCdnUrls(imageView, list, 0, param, startTime);
        } else {
            loader.onLoadError(param, "cdnUrl is null", null, startTime);
        }
    }
}
