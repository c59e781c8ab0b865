/*
 * Filters offline-package events for one HtmlCacheStrategy. An event passes when its config's hyId
 * equals the owner's hyId, which is read at test time so a later change to it applies.
 */
package webview.cache;

import app.offline.OfflinePackageEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HyIdPredicate<T> implements Predicate<OfflinePackageEvent> {

  @Override
  public boolean test(OfflinePackageEvent it) {
    Object result = PatchProxy.applyOneRefs(it, this, HyIdPredicate.class, "1");
    boolean matches;
    if (result != PatchProxyResult.class) {
      matches = (Boolean) result;
    } else {
      // areEqual tolerates null on either side.
      matches = Intrinsics.areEqual(it.config.hyId, this.owner.hyId);
    }
    return matches;
  }

  public HyIdPredicate(HtmlCacheStrategy owner) {
    this.owner = owner;
}

  public final HtmlCacheStrategy owner;
}
