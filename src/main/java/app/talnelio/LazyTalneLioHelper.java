/*
 * Records stage timings for a lazily initialised page into the one trace that TraceManager2 keeps
 * for each registry key. attachLazyFragment binds that trace to the fragment and lets the
 * fragment's lazy lifecycle start and finish START. recordLazyResponse opens LAZY_REQUEST and
 * replays the server's cost entries as stages. LAZY_READY is started by markLazyEnded and finished
 * by observeAdapter at the first pager change that finds a page. Except for attachLazyFragment,
 * the trace is fetched with mask 6, so no owner or decorators are passed.
 */
package app.talnelio;

import android.database.DataSetObserver;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.page.cost.StageTraceRecyclerFragmentMixinKt;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.JvmDefault;
import kotlin.jvm.internal.Intrinsics;
import utils.CollectionUtils;
import utility.DelayedTasks;
import androidx.viewpager.widget.PagerAdapter;
import list.paging.PagedList;
import decor.CallbackDecor;
import decor.RunnableDecor;

/**
 * Lazy-page counterpart of TalneLioHelper; every method does nothing when the host has no
 * registry.
 */
public final class LazyTalneLioHelper {
    
    @JvmDefault
    public static boolean isLazyEnabled(final LazyTraceHost host) {
        return true;
    }

    @JvmDefault
    public static TraceRegistryBean lazyRegistry(final LazyTraceHost host) {
        return null;
    }

    @JvmDefault
    public static List lazyDecorators(final LazyTraceHost host) {
        return null;
    }

    /**
     * Starts LAZY_READY on the trace kept under the registry's key; the first populated pager
     * change seen by observeAdapter finishes the same stage.
     */
    @JvmDefault
    public static void markLazyEnded(final LazyTraceHost host) {
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            TraceManager2.obtainTrace(registry, null, null, 6, null).start(TraceStages.LazyStages.LAZY_READY);
        }
    }

    /**
     * Attaches the registry's trace to the fragment, adds a CallbackDecor and the host's
     * decorators, then turns the fragment's lazy lifecycle values into START marks.
     */
    @JvmDefault
    public static void attachLazyFragment(final LazyTraceHost host, final LazyInitSupportedFragment fragment) {
        // A null fragment fails here, reported under the name "owner".
        Intrinsics.checkNotNullParameter(fragment, "owner");
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            // With the fragment as owner, this attaches the stored trace to it if the trace is
            // unattached. The result is dropped, and the CallbackDecor still joins the stored
            // trace when another owner holds it, because TraceManager2 adds decorators before it
            // checks the owner.
            TraceManager2.createTrace(registry, fragment, new CallbackDecor());
            List<StageDecorators.StageDecorator> decorators = host.getDecorators();
            if (decorators != null) {
                // Host decorators go through the same one-per-class check, so one whose class is
                // already on the trace is skipped.
                TraceManager2.obtainTrace(registry, fragment, decorators);
            }

            // Unlike TalneLioHelper, the lifecycle drives START directly: value 1 starts it,
            // value 2 finishes it, and other values are ignored.
            Disposable lazyLifecycle = fragment.getLazyLifecycle().subscribe(new Consumer() {

              @Override
              public void accept(Object value) {
                Integer it = (Integer) value;
                // When PatchProxy reports the call handled, the body below is skipped.
                if (PatchProxy.applyVoidOneRefsWithListener(it, this, getClass(), "1")) {
                  return;
                }
                if (it == null || it != 1) {
                  if (it != null && it == 2) {
                    // The registry is read again when the event arrives, so a host that has since
                    // dropped it gets no mark.
                    TraceRegistryBean registry = host.getRegistry();
                    if (registry != null) {
                      TraceManager2.obtainTrace(registry, null, null, 6, null).finish(TraceStages.FeedStages.START);
                    }
                  }
                } else {
                  TraceRegistryBean registry = host.getRegistry();
                  if (registry != null) {
                    TraceManager2.obtainTrace(registry, null, null, 6, null).start(TraceStages.FeedStages.START);
                  }
                }
                PatchProxy.onMethodExit(getClass(), "1");
              }
            });

            Intrinsics.checkNotNullExpressionValue(lazyLifecycle, "lazyLifecycle.subscribe \u2026e()\n          }\n        }");
            StageTraceRecyclerFragmentMixinKt.autoDispose(fragment, lazyLifecycle);
        }
    }

    @JvmDefault
    public static void recordLazyResponse(final LazyTraceHost host, final Object data) {
        // Opens LAZY_REQUEST and turns each server cost entry into a stage that ends at its
        // reported offset from one shared base time.
        final TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            // Runs through the RunnableDecor below, and finishes LAZY_DATA only if host.isReady()
            // is true at that moment.
            Runnable readyTask = new Runnable() {
              @Override
              public final void run() {
                if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                  return;
                }
                if (host.isReady()) {
                  TraceManager2.obtainTrace(registry, null, null, 6, null).finish(TraceStages.LazyStages.LAZY_DATA);
                }
                PatchProxy.onMethodExit(getClass(), "1");
              }
            };

            // A null owner returns the stored trace. The trace keeps at most one decorator per
            // class, so if an earlier call already added a RunnableDecor, this readyTask is not
            // added.
            TraceHandle trace = TraceManager2.createTrace(registry, null, new RunnableDecor(readyTask));
            trace.start(TraceStages.LazyStages.LAZY_REQUEST);
            if (data instanceof HomeFeedResponse && !CollectionUtils.isEmpty(((HomeFeedResponse) data).mCostInfo)) {
                // Read once before the loop, so every cost stage uses the same base.
                final long lastTryTime = System.currentTimeMillis();

                for (Map.Entry<String, Long> e : ((HomeFeedResponse) data).mCostInfo.entrySet()) {
                    String key = e.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "e.key");

                    // Each cost key becomes its own stage, named by that key.
                    final TraceStage stage = new TraceStage(key) {
                    };

                    TraceStages.declare(stage);
                    TraceManager2.obtainTrace(registry, null, null, 6, null).start(stage);
                    // Ends the stage at base plus the entry's value: with base T and value 120 the
                    // end is T + 120. The start comes from start(stage), not from a fixed
                    // timestamp.
                    TraceManager2.obtainTrace(registry, null, null, 6, null).end(stage, ((Number) e.getValue()).longValue() + lastTryTime);
                }
            }

        }
    }

    /**
     * Waits for the first pager change that leaves pageList with a page, then finishes LAZY_READY
     * and passes that page to host.
     */
    @JvmDefault
    public static void observeAdapter(final LazyTraceHost host, final PagerAdapter adapter, final PagedList pageList) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(pageList, "pageList");
        final TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {

              // Set at the first populated change, so changes that arrive before the posted
              // unregistration runs do nothing.
              public boolean handled;

              @Override
              public void onChanged() {
                if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                  return;
                }
                if (handled) {
                  PatchProxy.onMethodExit(getClass(), "1");
                  return;
                }
                // Changes that find no page yet are ignored, and the observer stays registered.
                if (pageList.getPage() != null) {
                  TraceManager2.obtainTrace(registry, null, null, 6, null).finish(TraceStages.LazyStages.LAZY_READY);
                  host.setLatestPage(pageList.getPage());
                  this.handled = true;

                  final PagerAdapter pageAdapter = adapter;
                  final DataSetObserver observer = this;
                  // unregister later, not while the adapter is dispatching this change
                  DelayedTasks.post(new Runnable() {
                    @Override
                    public final void run() {
                      if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                        return;
                      }
                      pageAdapter.unregisterDataSetObserver(observer);
                      PatchProxy.onMethodExit(getClass(), "1");
                    }
                  });
                }
                PatchProxy.onMethodExit(getClass(), "1");
              }
            });
        }
    }

}
