/*
 * Holds sliding-panel state shared across one activity: the open flag, the expanded and
 * pending-close flags, the panel slide listeners, and subjects that carry drag, panel-state and
 * alpha events. obtain fetches the instance through ViewModelProvider, so every caller that passes
 * the same activity shares one object.
 */
package app.menu;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SlidingPanelViewModel extends ViewModel {

    /**
     * Starting at false lets isOpen, setOpen and tryDrag unbox getValue without meeting null.
     */
    public final BehaviorSubject<Boolean> openStateSubject = BehaviorSubject.createDefault(false);
    public final PublishSubject<Boolean> openSubject = PublishSubject.create();
    public final PublishSubject<Boolean> backPressSubject = PublishSubject.create();
    /**
     * Has no default value; subscribers receive the last MenuConfig passed to emitPanelState, if
     * there is one.
     */
    public final BehaviorSubject<MenuConfig> panelEventSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.createDefault(false);
    public final PublishSubject<Integer> alphaSubject = PublishSubject.create();
    public boolean isPendingClose = false;

    public boolean isExpanded;

    /**
     * Copy-on-write, so listeners can be added or removed while panel callbacks iterate over the
     * list; each loop walks a snapshot.
     */
    public final List<SlidingPaneLayout.PanelSlideListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    public List<SlidingPaneLayout.PanelSlideListener> getPanelListeners() {
        return listeners;
    }

    @NonNull
    public static SlidingPanelViewModel obtain(@NonNull FragmentActivity activity) {
        Object result = PatchProxy.applyOneRefs(activity, null, SlidingPanelViewModel.class, "1");
        if (result != PatchProxyResult.class) {
            return (SlidingPanelViewModel) result;
        } else {
            return new ViewModelProvider(activity).get(SlidingPanelViewModel.class);
        }

    }

    public boolean isOpen() {
        Object result = PatchProxy.apply(null, this, SlidingPanelViewModel.class, "4");
        return (Boolean) (result == PatchProxyResult.class ? openStateSubject.getValue() : result);
    }

    public void setOpen(boolean open) {
        if (PatchProxy.isSupport(SlidingPanelViewModel.class)
                && PatchProxy
                .applyVoidOneRefs(open, this, SlidingPanelViewModel.class, "5")) {
            return;
        }

        // Repeated values are dropped, so subscribers see only real changes, even though
        // onPanelOpened and onPanelClosed call this every time.
        if (open == openStateSubject.getValue()) {
            return;
        }
        openStateSubject.onNext(open);
    }

    /**
     * When the panel is open, emits start on backPressSubject and returns true to mark the event
     * as handled; when it is closed, emits nothing and returns false.
     */
    public boolean tryDrag(boolean start) {
        if (PatchProxy.isSupport(SlidingPanelViewModel.class)) {
            Object result = PatchProxy.applyOneRefs(start, this, SlidingPanelViewModel.class, "7");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (openStateSubject.getValue()) {
            backPressSubject.onNext(start);
            return true;
        }
        return false;
    }

    public void setExpanded(boolean b) {
        this.isExpanded = b;
    }

    public void emitPanelState(boolean openState, int alpha) {
        if (PatchProxy.isSupport(SlidingPanelViewModel.class)
                && PatchProxy
                .applyVoidTwoRefs(openState, alpha, this, SlidingPanelViewModel.class, "8")) {
            return;
        }

        panelEventSubject.onNext(new MenuConfig(openState, alpha));
    }
}
