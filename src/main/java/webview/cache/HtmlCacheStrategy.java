/*
 * Cache policy for HTML-like resources, stored under type "hy" with a fixed freshness of 30.
 * applyResponse takes the package id from the response status text and subscribes to RxBus
 * OfflinePackageEvents. HyIdPredicate lets through only events with that id, and
 * DisposeOnNextConsumer then calls cancel, which also ends the subscription.
 */
package webview.cache;

import app.hybrid.OfflineResponse;
import app.hybrid.ResourceRequest;
import app.offline.OfflinePackageEvent;
import io.reactivex.disposables.Disposable;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;
import channel.ChannelMatcher;

public final class HtmlCacheStrategy extends OfflineResourceBase {
  @Override
  public void cancel() {
    if (PatchProxy.applyVoid(null, this, HtmlCacheStrategy.class, "4")) {
      return;
    }
    // Base cancellation runs first. The subscription is then disposed unless it already is, and
    // the field is cleared so a later cancel has nothing left to dispose.
    super.cancel();
    Disposable current = this.disposable;
    if (current != null) {
      if (current.isDisposed()) {
        current = null;
      }

      if (current != null) {
        current.dispose();
      }
    }

    this.disposable = null;
  }

  @Override
  public OfflineResourceBase applyResponse(OfflineResponse response) {
    Object result = PatchProxy.applyOneRefs(response, this, HtmlCacheStrategy.class, "2");
    if (result != PatchProxyResult.class) {
      return (OfflineResourceBase) result;
    } else {
      String it = response.statusText;
      // A true result from this PatchProxy hook skips recording the id and subscribing, but the
      // base applyResponse still runs.
      if (!PatchProxy.applyVoidOneRefs(it, this, HtmlCacheStrategy.class, "1")) {
        this.hyId = it;
        this.disposable = RxBus.INSTANCE.toObservable(OfflinePackageEvent.class).filter(new HyIdPredicate<>(this)).subscribe(new DisposeOnNextConsumer<>(this), ErrorLogConsumer.INSTANCE);
      }
      return super.applyResponse(response);
    }
  }

  @Override
  public String getCacheType() {
    return "hy";
  }

  @Override
  public boolean isCacheable(boolean fallback) {
    if (PatchProxy.isSupport(HtmlCacheStrategy.class)) {
      Object result = PatchProxy.applyOneRefs(fallback, this, HtmlCacheStrategy.class, "3");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
    }
    // The fallback flag is ignored here, and the decision rests on the MIME type alone.
    return ChannelMatcher.matches(this.getMimeType(), "text/html") || ChannelMatcher.matches(this.getMimeType(), "text/xml") || ChannelMatcher.matches(this.getMimeType(), "application/xhtml+xml");
  }

  @Override
  public long getFreshnessLifetime() {
    return 30L;
  }

  public HtmlCacheStrategy(ResourceRequest request, String url, int type) {
    super(request, url, type,0L );
  }

  public String hyId = "";
  public Disposable disposable;

}
