/*
 * Stateless error callback for the memory-injection stream started in OfflinePrepareConsumer. It
 * logs each Throwable through Logger2 and shares INSTANCE.
 */
package webview.cache;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class InjectErrorLogConsumer<T> implements Consumer<Throwable> {
  @Override
  public void accept(Throwable error) {
    if (!PatchProxy.applyVoidOneRefs(error, this, InjectErrorLogConsumer.class, "1")) {
      Logger2.error(error);
    }
  }

  public InjectErrorLogConsumer() {
  }

  public static final InjectErrorLogConsumer INSTANCE = new InjectErrorLogConsumer<>();
}
