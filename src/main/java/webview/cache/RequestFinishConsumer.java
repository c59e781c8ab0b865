/*
 * Completion callback for a proxied request. It logs the URL and, when a response arrived, feeds
 * it to the ProxyCacheStrategy so its expiry and Cache-Control fields get filled.
 */
package webview.cache;

import app.hybrid.OfflineResponse;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class RequestFinishConsumer<T> implements Consumer<OfflineResponse> {

  @Override
  public void accept(OfflineResponse response) {
    if (!PatchProxy.applyVoidOneRefs(response, this, RequestFinishConsumer.class, "1")) {
      Logger2.debug("YodaXCache", "[YodaXCache]request finish: " + this.url);
      // A null response only logs, and the strategy keeps its earlier header state.
      if (response != null) {
        this.cacheStrategy.applyResponse(response);
      }
    }
  }

  public RequestFinishConsumer(String url, ProxyCacheStrategy cacheStrategy) {
    this.url = url;
    this.cacheStrategy = cacheStrategy;
}

  public final String url;
  public final ProxyCacheStrategy cacheStrategy;
}
