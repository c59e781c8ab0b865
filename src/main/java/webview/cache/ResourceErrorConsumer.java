/*
 * Error path of a resource load. Whatever the Throwable, it hands the web view and cache operation
 * to ProcessorResult.handleResponse, the same call ResourceResponseConsumer makes, so both
 * outcomes get the same handling.
 */
package webview.cache;

import app.hybrid.ResourceRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import io.reactivex.functions.Consumer;

public final class ResourceErrorConsumer<T> implements Consumer<Throwable> {
  @Override
  public void accept(Throwable it) {
    if (!PatchProxy.applyVoidOneRefsWithListener(it, this, ResourceErrorConsumer.class, "1")) {
      // The Throwable is neither inspected nor logged.
      ProcessorResult.INSTANCE.handleResponse( this.webView, this.operation);
      // onMethodExit pairs with the listener-aware PatchProxy check above and runs only when the
      // body did.
      PatchProxy.onMethodExit(ResourceErrorConsumer.class, "1");
    }
  }

  public ResourceErrorConsumer(OfflineResourceBase operation, String url, YodaBaseWebView webView, ResourceRequest request) {
    this.operation = operation;
    this.url = url;
    this.webView = webView;
    this.request = request;
}

  public final OfflineResourceBase operation;
  public final String url;
  public final YodaBaseWebView webView;
  public final ResourceRequest request;
}
