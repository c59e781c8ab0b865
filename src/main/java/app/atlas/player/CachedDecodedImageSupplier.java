/*
 * Each get() asks Fresco's image pipeline for a new data source holding the decoded image of one
 * fixed request and caller context. The lookup is capped at the bitmap memory cache, so it does
 * not go on to disk or network.
 */
package app.atlas.player;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.image.callercontext.CallerContext;

import com.facebook.common.internal.Supplier;

public final class CachedDecodedImageSupplier implements Supplier {
    public final ImageRequest request;
    public final CallerContext callerContext;

    @Override
    public final Object get() {
        ImageRequest imageRequest = this.request;
        CallerContext callerContext = this.callerContext;
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // BITMAP_MEMORY_CACHE is the lowest request level allowed, so only already-decoded bitmaps
        // held in memory can satisfy this source.
        return imagePipeline.fetchDecodedImage(imageRequest, callerContext, ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE);
    }

    public CachedDecodedImageSupplier(ImageRequest imageRequest, CallerContext callerContext) {
        this.request = imageRequest;
        this.callerContext = callerContext;
    }
}
