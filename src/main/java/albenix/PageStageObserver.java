/*
 * Starts FPS monitoring for a page on a stage event and ties its stop to the page's own events.
 * onStageEvent goes on only for scenes FpsMonitor contains and page codes not yet in the module's
 * cancelableMap. For a visible BaseFragment or visible GifshowActivity it calls startMonitor and
 * subscribes to lifecycle, and for fragments also to page selection, so a pause or deselection
 * calls the matching stop method on the module. The subscriptions are stored in cancelableMap
 * under the page code, which blocks a second start for that code.
 */
package albenix;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.kwai.performance.fluency.fps.monitor.FpsMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.performance.monitor.fps.AlbeNixInitModule;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.utility.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pagelistener.PageStageListener;
import pageevent.PageStageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PageStageObserver implements PageStageListener {
    /**
     * Shared with the rest of the module: its start and stop methods do the monitoring, and its
     * cancelableMap holds the subscriptions for each page code.
     */
    public final AlbeNixInitModule monitorModule;

    public PageStageObserver(AlbeNixInitModule monitorModule) {
        this.monitorModule = monitorModule;
    }

    @Override
    public void onStageEvent(Object pageObj,
                             PageStageEvent pageStageEvent) {
        // A true result means PatchProxy handled the call, so the body is skipped; the other
        // callbacks follow the same pattern.
        if (PatchProxy.applyVoidTwoRefs(pageObj, pageStageEvent, this, PageStageObserver.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pageObj, "pageObj");
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");

        if (!FpsMonitor.containsScene(pageStageEvent.pageCode)) return;
        // A code already in the map is being watched, so returning here keeps one set of
        // subscriptions per page code; a second event for the same visible page does nothing.
        if (monitorModule.cancelableMap.containsKey(pageStageEvent.pageCode)) return;

        // Only a fragment that is visible right now starts monitoring; a hidden one is not handled
        // in this branch.
        if (pageObj instanceof BaseFragment && ((BaseFragment) pageObj).isVisible()) {
            FragmentActivity activity = ((BaseFragment) pageObj).getActivity();
            // getActivity returns null when the fragment is not attached, and then startMonitor is
            // skipped.
            if (activity != null) {
                monitorModule.startMonitor(activity, pageStageEvent.pageCode);
            }
            Map<String, List<Disposable>> cancelableMap = monitorModule.cancelableMap;
            String pageCode = pageStageEvent.pageCode;

            List<Disposable> disposables = new ArrayList<Disposable>();
            // A PAUSE event stops the fragment's monitor and every other lifecycle event is only
            // logged; errors from the stream go to PageDrawErrorLogger.
            Disposable disposable = ((BaseFragment)pageObj).lifecycle().subscribe(new Consumer<FragmentEvent>() {
                @Override
                public void accept(final FragmentEvent event) {
                    if (PatchProxy.applyVoidOneRefsWithListener(event, this, getClass(), "1")) {
                        return;
                    }
                    Log.info("FpsMonitor", "lifecycle fragment: " + pageStageEvent.pageCode + " " + event);
                    switch (event) {
                        case PAUSE:
                            monitorModule.stopFragmentMonitor((BaseFragment)pageObj, pageStageEvent.pageCode);
                            break;
                    }
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            }, PageDrawErrorLogger.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(disposable, "pageObj.lifecycle()\n    …\", it)\n                })");
            disposables.add(disposable);
            // A false emission stops the monitor, so deselecting the page ends it even without a
            // PAUSE; true is only logged.
            Disposable disposable2 = ((BaseFragment)pageObj).observePageSelect().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(final Boolean selected) {
                    if (PatchProxy.applyVoidOneRefsWithListener(selected, this, getClass(), "1")) {
                        return;
                    }
                    Log.info("FpsMonitor", "observePageSelect: " + pageStageEvent.pageCode + " " + selected);
                    if (!selected.booleanValue()) {
                        monitorModule.stopFragmentMonitor((BaseFragment)pageObj, pageStageEvent.pageCode);
                    }
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            });
            Intrinsics.checkNotNullExpressionValue(disposable2, "pageObj.observePageSelec…        }\n              }");
            disposables.add(disposable2);
            Unit unit = Unit.INSTANCE;
            // Keeps both Disposables reachable by page code, and their presence makes the
            // containsKey check above skip later events for this code.
            cancelableMap.put(pageCode, disposables);
        }

        if (pageObj instanceof GifshowActivity) {
            // An activity that is not visible is ignored: no monitor starts and nothing is stored
            // in the map.
            if (!((GifshowActivity)pageObj).isPageVisible()) return;

            monitorModule.startMonitor((Activity)pageObj, pageStageEvent.pageCode);
            Map<String, List<Disposable>> cancelableMap = monitorModule.cancelableMap;
            String pageCode = pageStageEvent.pageCode;

            List<Disposable> disposables = new ArrayList<Disposable>();
            // Activities get only the lifecycle subscription: PAUSE calls stopActivityMonitor, and
            // stream errors go to FinishDrawErrorLogger.
            Disposable disposable = ((GifshowActivity)pageObj).lifecycle().subscribe(new Consumer<ActivityEvent>() {
                @Override
                public void accept(final ActivityEvent event) {
                    if (PatchProxy.applyVoidOneRefsWithListener(event, this, getClass(), "1")) {
                        return;
                    }
                    Log.info("FpsMonitor", "lifecycle activity: " + pageStageEvent.pageCode + " " + event);
                    switch (event) {
                        case PAUSE:
                            monitorModule.stopActivityMonitor((Activity)pageObj, pageStageEvent.pageCode);
                            break;
                    }
                    PatchProxy.onMethodExit(getClass(), "1");
                }
            }, FinishDrawErrorLogger.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(disposable, "pageObj.lifecycle()\n    …\", it)\n                })");
            disposables.add(disposable);
            Unit unit = Unit.INSTANCE;
            cancelableMap.put(pageCode, disposables);
        }
    }

    /**
     * The create, start, stop and destroy callbacks do nothing beyond the null check; only
     * onStageEvent acts.
     */
    @Override
    public void onStageCreate(PageStageEvent pageStageEvent) {
        if (PatchProxy.applyVoidOneRefs(pageStageEvent, this, PageStageObserver.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");
    }

    @Override
    public boolean onStageIntercept(PageStageEvent pageStageEvent) {
        Object applyResult = PatchProxy.applyOneRefs(pageStageEvent, this, PageStageObserver.class, "2");
        // Any value other than the PatchProxyResult.class marker replaces the result; otherwise
        // false is returned, so this observer never intercepts a stage.
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");
        return false;
    }

    @Override
    public void onStageStart(PageStageEvent pageStageEvent) {
        if (PatchProxy.applyVoidOneRefs(pageStageEvent, this, PageStageObserver.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");
    }

    @Override
    public void onStageStop(PageStageEvent pageStageEvent) {
        if (PatchProxy.applyVoidOneRefs(pageStageEvent, this, PageStageObserver.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");
    }

    @Override
    public void onStageDestroy(PageStageEvent pageStageEvent) {
        if (PatchProxy.applyVoidOneRefs(pageStageEvent, this, PageStageObserver.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pageStageEvent, "pageStageEvent");
    }
}
