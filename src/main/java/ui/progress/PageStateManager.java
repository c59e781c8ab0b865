/*
 * Holds whether a page is shown in a BehaviorSubject that starts as true; updatePageState pushes
 * new values, which callers read as a current value or as streams. Each public method first asks
 * PatchProxy for a replacement result and returns it whenever it is not the PatchProxyResult.class
 * sentinel.
 */
package ui.progress;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class PageStateManager implements PageStateSource {
    public static final Companion Companion = new Companion();

    /**
     * Starting at true means isPageShown and new subscribers see shown before any update arrives.
     */
    public final BehaviorSubject<Boolean> pageStateSubject = BehaviorSubject.createDefault(Boolean.TRUE);

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public boolean isPageShown() {
        Object apply = PatchProxy.apply(null, this, PageStateManager.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Boolean value = this.pageStateSubject.getValue();
        if (value != null) {
            return value.booleanValue();
        }
        // Used only if the subject holds no value, keeping the same default of shown.
        return true;
    }

    @Override
    public Observable<Boolean> observePageState() {
        Object apply = PatchProxy.apply(null, this, PageStateManager.class, "6");
        // hide() keeps callers from casting back to the subject and pushing values;
        // distinctUntilChanged drops repeats, so pushes of true, true, false reach observers as
        // true, false.
        return apply != PatchProxyResult.class ? (Observable) apply : this.pageStateSubject.hide().distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> observePageStateChanges() {
        Object apply = PatchProxy.apply(null, this, PageStateManager.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // skip the current value so only later changes are emitted
        return this.pageStateSubject.hide().distinctUntilChanged().skip(1L);
    }

    public final void updatePageState(boolean shown) {
        if (PatchProxy.isSupport(PageStateManager.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(shown), this, PageStateManager.class, "9")) {
            return;
        }
        // Subscribers get the value at once and isPageShown returns it from now on.
        this.pageStateSubject.onNext(Boolean.valueOf(shown));
    }
}
