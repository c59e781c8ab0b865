/*
 * Keeps one boolean in a BehaviorSubject that starts as true. setPageState writes the inverted
 * argument, so passing true stores false. The value is read through isLoaded and through two
 * deduplicated streams, one of which skips the replayed current value.
 */
package app.page2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.fragment.helper.PageStateSource;

public final class PageStateStore implements PageStateSource {
  public final io.reactivex.subjects.BehaviorSubject<Boolean> pageStateSubject;

  @Override
  public boolean isLoaded() {
    Object apply = PatchProxy.apply(null, this, PageStateStore.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }
    Boolean value = this.pageStateSubject.getValue();
    // Reads as true when no value is held, the same as the initial default.
    return value != null ? value.booleanValue() : true;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeEmpty() {
    Object apply = PatchProxy.apply(null, this, PageStateStore.class, "3");
    if (apply != PatchProxyResult.class) {
      return (io.reactivex.Observable) apply;
    }
    // Skips the replayed value so only changes after subscription arrive. For example, with true
    // stored, setPageState(true) stores false and emits false, and a second setPageState(true)
    // emits nothing.
    io.reactivex.Observable<Boolean> skip = this.pageStateSubject.hide().distinctUntilChanged().skip(1);
    Intrinsics.checkNotNullExpressionValue(
        skip, "pageStateSubject.hide().\u2026nctUntilChanged().skip(1)");
    return skip;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeRefreshing() {
    Object apply = PatchProxy.apply(null, this, PageStateStore.class, "4");
    if (apply != PatchProxyResult.class) {
      return (io.reactivex.Observable) apply;
    }
    // Emits the current value first and then each change, and repeated values are dropped.
    io.reactivex.Observable<Boolean> distinct = this.pageStateSubject.hide().distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(
        distinct, "pageStateSubject.hide().distinctUntilChanged()");
    return distinct;
  }

  public final void setPageState(boolean pageState) {
    if (!(PatchProxy.isSupport(PageStateStore.class)
        && PatchProxy.applyVoidOneRefs(
            Boolean.valueOf(pageState), this, PageStateStore.class, "2"))) {
      // Stores the negation. setPageState(false) pushes true and setPageState(true) pushes false,
      // so isLoaded then returns !pageState.
      this.pageStateSubject.onNext(Boolean.valueOf(!pageState));
    }
  }

  public PageStateStore() {
    // Starting with true means isLoaded is true before any setPageState call.
    io.reactivex.subjects.BehaviorSubject<Boolean> subject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.TRUE);
    Intrinsics.checkNotNullExpressionValue(
        subject, "BehaviorSubject.createDefault(true)");
    this.pageStateSubject = subject;
  }
}
