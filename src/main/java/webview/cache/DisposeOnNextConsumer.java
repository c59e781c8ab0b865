/*
 * Reacts to a matching offline-package event by cancelling the HtmlCacheStrategy it was built for,
 * unless PatchProxy handles the call instead.
 */
package webview.cache;

import app.offline.OfflinePackageEvent;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;

public final class DisposeOnNextConsumer<T> implements Consumer<OfflinePackageEvent> {

  @Override
  public void accept(OfflinePackageEvent event) {
    if (!PatchProxy.applyVoidOneRefs(event, this, DisposeOnNextConsumer.class, "1")) {
      this.owner.cancel();
    }
  }

  public DisposeOnNextConsumer(HtmlCacheStrategy owner) {
    this.owner = owner;
}

  public final HtmlCacheStrategy owner;
}
