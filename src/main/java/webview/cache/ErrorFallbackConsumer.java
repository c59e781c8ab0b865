/*
 * Error handler for a ProxyCacheStrategy stream. Any Throwable resets the strategy's fallback to
 * 0, and the error itself is not logged.
 */
package webview.cache;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;

public final class ErrorFallbackConsumer<T> implements Consumer<Throwable> {

  @Override
  public void accept(Throwable error) {
    if (!PatchProxy.applyVoidOneRefs(error, this, ErrorFallbackConsumer.class, "1")) {
      this.cacheStrategy.setFallback(0);
    }
  }

  public ErrorFallbackConsumer(ProxyCacheStrategy cacheStrategy) {
    this.cacheStrategy = cacheStrategy;
}

  public final ProxyCacheStrategy cacheStrategy;
}
