/*
 * Keeps one boolean in a BehaviorSubject that starts as true, and setPageState writes it
 * unchanged. Readers get it as a current value through isLoading and as two deduplicated streams.
 * One stream begins with the current value, and the other skips it and reports only later changes.
 */
package app.page2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import app.fragment.helper.LoadingStateSource;

public final class PageStateHolder implements LoadingStateSource {
  /**
   * BehaviorSubject replays its latest value to each new subscriber, so observers get the current
   * state as soon as they subscribe.
   */
  public final io.reactivex.subjects.BehaviorSubject<Boolean> pageStateSubject;

  @Override
  public boolean isLoading() {
    Object apply = PatchProxy.apply(null, this, PageStateHolder.class, "4");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }
    Boolean value = this.pageStateSubject.getValue();
    // Reads as true when the subject holds no value, which matches the initial default.
    return value != null ? value.booleanValue() : true;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeErrorState() {
    Object apply = PatchProxy.apply(null, this, PageStateHolder.class, "3");
    if (apply != PatchProxyResult.class) {
      return (io.reactivex.Observable) apply;
    }
    // hide stops callers from casting the stream back to the subject. distinctUntilChanged drops
    // repeats, and skip(1) drops the replayed current value. For example, if the current value is
    // true and the calls are set true, false, false, only one false is emitted.
    io.reactivex.Observable<Boolean> skip = this.pageStateSubject.hide().distinctUntilChanged().skip(1);
    Intrinsics.checkNotNullExpressionValue(
        skip, "pageStateSubject.hide().\u2026nctUntilChanged().skip(1)");
    return skip;
  }

  @Override
  public io.reactivex.Observable<Boolean> observeLoadingState() {
    Object apply = PatchProxy.apply(null, this, PageStateHolder.class, "2");
    if (apply != PatchProxyResult.class) {
      return (io.reactivex.Observable) apply;
    }
    // Same stream without skip, so the current value arrives first on subscribe, followed by each
    // change.
    io.reactivex.Observable<Boolean> distinct = this.pageStateSubject.hide().distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(
        distinct, "pageStateSubject.hide().distinctUntilChanged()");
    return distinct;
  }

  public final void setPageState(boolean pageState) {
    if (!(PatchProxy.isSupport(PageStateHolder.class)
        && PatchProxy.applyVoidOneRefs(
            Boolean.valueOf(pageState), this, PageStateHolder.class, "5"))) {
      // Emits the value as given. PageStateStore, by contrast, stores the negation.
      this.pageStateSubject.onNext(Boolean.valueOf(pageState));
    }
  }

  public PageStateHolder() {
    io.reactivex.subjects.BehaviorSubject<Boolean> subject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.TRUE);
    Intrinsics.checkNotNullExpressionValue(
        subject, "BehaviorSubject.createDefault(true)");
    this.pageStateSubject = subject;
  }
}
