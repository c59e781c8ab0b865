/*
 * Observable source built from a failed request: for a recommendation request with no cursor it
 * emits the response stored under emotion_search_weshine_reco, otherwise it re-emits the original
 * error.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifEmotionResponse;
import com.kwai.emotion.adapter.match.search.GifSearchPageList;

import service.ServiceLocator;
import storage.KeyValueStore;

public final class WeshineFallbackSubscriber implements io.reactivex.ObservableOnSubscribe {
  public final GifSearchPageList owner;
  public final Throwable error;

  public WeshineFallbackSubscriber(GifSearchPageList owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void subscribe(io.reactivex.ObservableEmitter emitter) {
    GifSearchPageList owner = this.owner;
    Throwable error = this.error;
    // Serve the stored recommendation response if there is one, otherwise pass the error on
    if (owner.cursor == null && owner.isRecommendRequest()) {
      // The store is looked up through ServiceLocator each time subscribe runs, so a response
      // saved after this object was built is still picked up.
      GifEmotionResponse response =
          ((KeyValueStore) ServiceLocator.get(1596841652))
              .getObject("emotion_search_weshine_reco", GifEmotionResponse.class);
      if (response != null) {
        emitter.onNext(response);
      } else {
        emitter.onError(error);
      }
    } else {
      emitter.onError(error);
    }
  }
}
