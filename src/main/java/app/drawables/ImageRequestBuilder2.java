/*
 * Fluent builder contract whose setters return the builder for chaining, ending in build, which
 * produces an image pipeline ImageRequest.
 */
package app.drawables;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

public interface ImageRequestBuilder2 {
    ImageRequestBuilder2 setUri(Uri uri);

    ImageRequestBuilder2 setUrl(String url);

    ImageRequestBuilder2 setCallerContext(Object callerContext);

    ImageRequestBuilder2 setImageRequest(ImageRequest imageRequest);

    ImageRequest build();
}
