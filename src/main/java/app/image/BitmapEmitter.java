/*
 * Turns a Fresco decode into an RxJava Single. On subscription it builds an image request for the
 * stored uri and hands the pipeline's result to a BitmapSubscriber, which completes the emitter.
 * FrescoImageFetcher.decodeBitmap creates this object and blocks on the Single.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class BitmapEmitter<T> implements SingleOnSubscribe<Bitmap> {
  public final FrescoImageFetcher fetcher;
  public final Uri uri;

  @Override
  public final void subscribe(SingleEmitter<Bitmap> emitter) {
    if (PatchProxy.applyVoidOneRefs(emitter, this, BitmapEmitter.class, "1")) {
      return;
    }
    // The subscriber owns the emitter, so any success or error reaches the Single only through its
    // callbacks.
    BitmapSubscriber subscriber = new BitmapSubscriber(emitter);
    // The request is built and fetched only when this proxy call returns false.
    if (!PatchProxy.applyVoidTwoRefs(uri, subscriber, fetcher, FrescoImageFetcher.class, "5")) {
      ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
      // every limit at its maximum, so the image is decoded without downscaling
      builder.setResizeOptions(new ResizeOptions(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE));
      ImageRequest request = builder.build();
      ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
      // Callbacks run on the thread that completes the data source, so they never need the thread
      // waiting in blockingGet.
      factory.getImagePipeline().fetchDecodedImage(request, null).subscribe(subscriber, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }
  }

  public BitmapEmitter(FrescoImageFetcher fetcher, Uri uri) {
    this.fetcher = fetcher;
    this.uri = uri;
  }
}
