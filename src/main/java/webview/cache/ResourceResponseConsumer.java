/*
 * Success path of a resource load. The web view and cache operation are handed to
 * ProcessorResult.handleResponse, matching ResourceErrorConsumer.
 */
package webview.cache;

import app.hybrid.ResourceRequest;
import com.kuaishou.webkit.WebResourceResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import io.reactivex.functions.Consumer;

public final class ResourceResponseConsumer<T> implements Consumer<WebResourceResponse> {
  @Override
  public void accept(WebResourceResponse response) {
    if (!PatchProxy.applyVoidOneRefsWithListener(response, this, ResourceResponseConsumer.class, "1")) {

      // Only the stored operation and web view matter here; the response object passed in is not
      // read.
      ProcessorResult.INSTANCE.handleResponse(this.webView, this.operation);
      // The exit notice is sent only on the path where the body ran, mirroring the
      // applyVoidOneRefsWithListener check.
      PatchProxy.onMethodExit(ResourceResponseConsumer.class, "1");
    }
  }

  public ResourceResponseConsumer(OfflineResourceBase operation, String url, YodaBaseWebView webView, ResourceRequest request) {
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
