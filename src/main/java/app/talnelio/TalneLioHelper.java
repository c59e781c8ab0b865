/*
 * Records stage timings for a RecyclerFragment page into the one trace that TraceManager2 keeps
 * for each registry key. markResumed starts START, markCreated finishes it, and abortTrace aborts
 * the trace. attachToFragment binds the trace to the fragment and forwards lazy lifecycle values
 * to host callbacks. trackFirstFrame spans LAZY_READY until the adapter first changes with a page
 * present. recordFeedResponse opens LAZY_REQUEST, replays server cost entries as stages, and
 * starts FEED_READY and FEED_END.
 */
package app.talnelio;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.page.cost.StageTraceRecyclerFragmentMixinKt;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.JvmDefault;
import kotlin.jvm.internal.Intrinsics;
import utils.CollectionUtils;
import list.paging.PagedList;
import decor.CallbackDecor;
import decor.RunnableDecor;

public final class TalneLioHelper {
    @JvmDefault
    public static boolean isTraceEnabled(TraceHost host) { return true; }

    @JvmDefault
    public static TraceRegistryBean currentRegistry(TraceHost host) {
        return null;
    }

    @JvmDefault
    public static List currentDecorators(TraceHost host) {
        return null;
    }

    @JvmDefault
    public static void markCreated(final TraceHost host) {
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            // Mask 6 leaves out the owner and the decorator list, so this is the trace keyed by the
            // registry's bizType_pageId.
            TraceManager2.obtainTrace(registry, null, null, 6, null).finish(TraceStages.FeedStages.START);
        }
    }

    @JvmDefault
    public static void markResumed(final TraceHost host) {
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            TraceManager2.obtainTrace(registry, null, null, 6, null).start(TraceStages.FeedStages.START);
        }
    }

    @JvmDefault
    public static void abortTrace(final TraceHost host) {
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            TraceManager2.obtainTrace(registry, null, null, 6, null).abort();
        }
    }

    /**
     * Attaches the registry's trace to the fragment with a CallbackDecor and the host's
     * decorators. It maps lazy lifecycle value 1 to host.onLoadSucceeded and 2 to
     * host.onLoadFailed, and unlike LazyTalneLioHelper it marks no stage here.
     */
    @JvmDefault
    public static void attachToFragment(final TraceHost host, final RecyclerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "owner");
        TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            TraceManager2.createTrace(registry, fragment, new CallbackDecor());
            List<StageDecorators.StageDecorator> decorators = host.getDecorators();
            if (decorators != null) {
                TraceManager2.obtainTrace(registry, fragment, decorators);
            }
            Disposable lazyLifecycle = fragment.getLazyLifecycle().subscribe(new Consumer() {

              @Override
              public void accept(Object value) {
                Integer it = (Integer) value;
                if (PatchProxy.applyVoidOneRefsWithListener(it, this, getClass(), "1")) {
                  return;
                }
                // A null value falls into this branch and matches neither case, so it is ignored.
                if (it == null || it != 1) {
                  if (it != null && it == 2) {
                    host.onLoadFailed();
                  }
                } else {
                  host.onLoadSucceeded();
                }
                PatchProxy.onMethodExit(getClass(), "1");
              }
            });
            Intrinsics.checkNotNullExpressionValue(lazyLifecycle, "lazyLifecycle.subscribe …e()\n          }\n        }");
            StageTraceRecyclerFragmentMixinKt.autoDispose(fragment, lazyLifecycle);
        }
    }

    /**
     * Starts LAZY_READY now and finishes it at the first adapter change that finds a page in the
     * fragment's page list.
     */
    @JvmDefault
    public static void trackFirstFrame(final TraceHost host, final RecyclerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "owner");
        final TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            TraceManager2.obtainTrace(registry, null, null, 6, null).start(TraceStages.LazyStages.LAZY_READY);
            final RecyclerView.Adapter adapter = fragment.getAdapter();
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

              @Override
              public void onChanged() {
                if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                  return;
                }
                PagedList pageList = fragment.getPageList();

                Intrinsics.checkNotNullExpressionValue(pageList, "owner.pageList");
                // Changes that find no page yet are ignored, and the observer stays registered for
                // the next one.
                if (pageList.getPage() != null) {
                  TraceManager2.obtainTrace(registry, null, null, 6, null).finish(TraceStages.LazyStages.LAZY_READY);
                  TraceHost target = host;
                  // The page list is read again instead of reusing the one checked above.
                  pageList = fragment.getPageList();
                  Intrinsics.checkNotNullExpressionValue(pageList, "owner.pageList");
                  Object page = pageList.getPage();
                  Intrinsics.checkNotNullExpressionValue(page, "owner.pageList.latestPage");
                  target.setLatestPage(page);

                  // Removing itself inside onChanged is allowed here because RecyclerView notifies
                  // its observers from the end of the list backwards.
                  adapter.unregisterAdapterDataObserver(this);
                }
                PatchProxy.onMethodExit(getClass(), "1");
              }
            });
        }
    }

    /**
     * Does the same request and cost replay as LazyTalneLioHelper.recordLazyResponse, except that
     * data must be non-null, cost stages begin at an explicit base time, and two feed stages are
     * started afterwards.
     */
    @JvmDefault
    public static void recordFeedResponse(final TraceHost host, final Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final TraceRegistryBean registry = host.getRegistry();
        if (registry != null) {
            // Finishes LAZY_DATA only if host.isReady() is true when the RunnableDecor runs it.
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
            // A null owner returns the stored trace. Since decorators are kept one per class, a
            // RunnableDecor from an earlier call stays and this readyTask is not added.
            TraceHandle trace = TraceManager2.createTrace(registry, null, new RunnableDecor(readyTask));
            trace.start(TraceStages.LazyStages.LAZY_REQUEST);
            if (data instanceof HomeFeedResponse) {
                HomeFeedResponse response = (HomeFeedResponse) data;
                if (!CollectionUtils.isEmpty(response.mCostInfo)) {
                    // One base for all entries: with base T, an entry of 80 begins at T and ends
                    // at T + 80.
                    final long lastTryTime = System.currentTimeMillis();

                    for (Map.Entry<String, Long> e : response.mCostInfo.entrySet()) {
                        String key = e.getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "e.key");
                        TraceStage stage = new TraceStage(key) {
                        };

                        TraceStages.declare(stage);

                        TraceManager2.obtainTrace(registry, null, null, 6, null).begin(stage, lastTryTime);
                        TraceManager2.obtainTrace(registry, null, null, 6, null).end(stage, ((Number) e.getValue()).longValue() + lastTryTime);
                    }
                }
            }
            // Runs for every non-null registry, whether or not data carried cost entries.
            TraceHandle feedTrace = TraceManager2.obtainTrace(registry, null, null, 6, null);
            feedTrace.start(TraceStages.FeedStages.FEED_READY);
            feedTrace.start(TraceStages.FeedStages.FEED_END);
        }
    }
}
