/*
 * Per-request fetch state for the image pipeline that also carries HTTP timing statistics and the
 * response body for that fetch.
 */
package app.imagenetwork;

import com.velbeno.image.network.ImageHttpStatistics;

import okhttp3.ResponseBody;

import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;

public class ImageFetchContext extends FetchState{
  public ImageFetchContext(Consumer<com.facebook.imagepipeline.image.EncodedImage> producerListenerAndContext, ProducerContext listener) {
    super(producerListenerAndContext, listener);
  }

  /**
   * Created along with each context, so the fetch timestamps and getExtraMap can always write to
   * it without a null check.
   */
  public final ImageHttpStatistics statistics = new ImageHttpStatistics();
  public ResponseBody responseBody;
}
