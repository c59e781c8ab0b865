/*
 * Consumer for a stream of Unit signals that writes one fixed YodaXCache info line per signal. The
 * Unit value carries nothing, and INSTANCE is shared.
 */
package webview.cache;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger2;
import kotlin.Unit;

public final class MemoryCacheLogConsumer<T> implements Consumer<Unit> {

  @Override
  public void accept(Unit unit) {
    if (!PatchProxy.applyVoidOneRefs(unit, this, MemoryCacheLogConsumer.class, "1")) {
      Logger2.info("YodaXCache", "decideInjectMemoryCache, injectMemoryCache");
    }
  }

  public MemoryCacheLogConsumer() {
  }

  public static final MemoryCacheLogConsumer INSTANCE = new MemoryCacheLogConsumer<>();
}
