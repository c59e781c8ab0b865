package kwaiimage;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** An image request the app built (com.velbeno.image.request.KwaiImageRequestBuilder). */
public class KwaiImageRequest extends ImageRequest {
    public KwaiImageRequest(ImageRequestBuilder builder) {
        super(builder);
    }
}
