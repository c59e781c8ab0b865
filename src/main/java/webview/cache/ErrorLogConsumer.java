/*
 * Shared stateless error handler that logs any Throwable through Logger2. HtmlCacheStrategy uses
 * INSTANCE as the error callback of its event subscription.
 */
package webview.cache;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
  public ErrorLogConsumer() {
  }

  @Override
  public void accept(Throwable error) {
    if (!PatchProxy.applyVoidOneRefs(error, this, ErrorLogConsumer.class, "1")) {
      Logger2.error(error);
    }
  }

  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();
}
