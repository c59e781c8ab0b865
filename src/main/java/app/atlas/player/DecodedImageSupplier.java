/*
 * Each get() asks Fresco's image pipeline for a new data source that fetches and decodes the image
 * for one fixed request and caller context. No request level is given, so the pipeline may go past
 * the memory caches to disk or network, unlike CachedDecodedImageSupplier.
 */
package app.atlas.player;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.image.callercontext.CallerContext;

import com.facebook.common.internal.Supplier;

public final class DecodedImageSupplier implements Supplier {
    public final ImageRequest request;
    public final CallerContext callerContext;

    @Override
    public final Object get() {
        ImageRequest imageRequest = this.request;
        CallerContext callerContext = this.callerContext;
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        return imagePipeline.fetchDecodedImage(imageRequest, callerContext);
    }

    public DecodedImageSupplier(ImageRequest imageRequest, CallerContext callerContext) {
        this.request = imageRequest;
        this.callerContext = callerContext;
    }
}
