/*
 * Callable that builds an OfflineResourceHandler for a fixed list of offline configs through
 * ProcessorResult.buildHandler, passing null as the first argument. A PatchProxy result, when
 * present, is returned instead.
 */
package webview.cache;

import app.offline.OfflineResourceHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class OfflineResponsesCallable<V> implements Callable<OfflineResourceHandler> {
  @Override
  public OfflineResourceHandler call() {
    Object result = PatchProxy.apply(null, this, OfflineResponsesCallable.class, "1");
    return result != PatchProxyResult.class
            ? (OfflineResourceHandler) result
            : ProcessorResult.INSTANCE.buildHandler( (String) null, this.offlineList);
  }

  public OfflineResponsesCallable(List offlineList) {
    this.offlineList = offlineList;

  }

  public final List offlineList;
}
