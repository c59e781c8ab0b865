/*
 * Runs on a successful image load. It reads the decoded image's pixel width and height and logs
 * them. If the param is still active, it tells the param's load listener the size in dp along with
 * the start time. It then calls the owner's onLoadSuccess with the view, request, param and
 * NoOpImageListener.
 */
package image.loader;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.Objects;

import app.image.events.NoOpImageListener;
import log.TraceLog;
import util.DensityUtils;

public final class ImageLoadSuccessRunnable implements Runnable {
    public final PanelHolderProvider.Callback parent;
    public final TKImageLoadParam param;
    public final CloseableReference reference;
    public final long startTime;
    public final KwaiImageView imageView;
    public final ImageRequest request;
    public final NoOpImageListener dataSource;

    @Override
    public final void run() {
        PanelHolderProvider provider = parent.owner;
        // The image is read through reference.get() twice, so the reference must still hold its
        // image when run executes.
        int width = ((CloseableImage) reference.get()).getWidth();
        int height = ((CloseableImage) reference.get()).getHeight();
        Objects.requireNonNull(provider);
        // The logging and listener block runs when PatchProxy is not supported for the provider
        // class or applyVoidFourRefs returns false; otherwise it is skipped.
        if (!PatchProxy.isSupport(PanelHolderProvider.class) || !PatchProxy.applyVoidFourRefs(param, width, height, startTime, provider, PanelHolderProvider.class, "12")) {
            TraceLog.info("DefaultImageLoadPlugin", "image load success " + provider.describeParam(param) + " " + width + " " + height);
            if (provider.isActive(param)) {
                param.controller.loadListener.onLoadSuccess(new TKImageLoadParam.LoadResult(DensityUtils.pxToDp(width), DensityUtils.pxToDp(height), param), startTime);
            }
        }
        // This call sits outside the PatchProxy check, so onLoadSuccess runs on every path,
        // including when the listener block was skipped.
        parent.owner.onLoadSuccess(imageView,request,param,dataSource,startTime);
    }

    public ImageLoadSuccessRunnable(PanelHolderProvider.Callback parent, TKImageLoadParam param, CloseableReference reference, long startTime, KwaiImageView imageView, ImageRequest request, NoOpImageListener dataSource) {
        this.parent = parent;
        this.param = param;
        this.reference = reference;
        this.startTime = startTime;
        this.imageView = imageView;
        this.request = request;
        this.dataSource = dataSource;
    }
}
