/*
 * RxJava Single that collects UI metrics into a PerfInfoHolder and completes with Unit. On
 * subscribe it first copies the UI hierarchy sample from the React Native UIManagerModule into
 * uiViewInfo, when one is available. For PAUSE timing it then asks UiMemoryStats to collect memory
 * figures and completes later through MemoryStatsUpdater on ProcessorResult.mainExecutor. For any
 * other timing it succeeds at once.
 */
package go;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.MemoryStatsCallback;
import com.facebook.react.bridge.UiMemoryStats;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.UiHierarchyMetrics;
import com.kuaishou.krn.apm.MemoryEventTiming;
import com.kwai.robust.PatchProxy;

import kotlin.Unit;

import metrics.UiHierarchySample;

import java.util.Map;

public final class MemoryStatsObservable<T> implements SingleSource<Unit> {
    public final CatalystInstance catalystInstance;

    public final PerfInfoHolder infoHolder;

    public final MemoryEventTiming timing;

    @Override
    public final void subscribe(final SingleObserver<? super Unit> observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, MemoryStatsObservable.class, "1")) {
            return;
        }
        // Each lookup tolerates null: a missing module, implementation, metrics or sample leaves
        // uiViewInfo unchanged.
        UIManagerModule uIManager = this.catalystInstance.getNativeModule(UIManagerModule.class);
        UIImplementation uiImplementation = uIManager == null ? null : uIManager.getUIImplementation();
        UiHierarchyMetrics metrics = uiImplementation == null ? null : UiHierarchyMetrics.of(uiImplementation);
        if (metrics != null) {
            UiHierarchySample sample = metrics.sample;
            if (sample != null) {
                // Replaces any earlier uiViewInfo with a new snapshot of depth, node count, max
                // depth and child count.
                this.infoHolder.uiViewInfo = new UiViewInfo(sample.depth, sample.nodeCount, sample.maxDepth, sample.childCount);
            }
        }

        // UI memory is only sampled on pause; other timings complete right away
        if (this.timing == MemoryEventTiming.PAUSE) {
            // Completion waits for this callback; if it never fires, the Single never completes.
            UiMemoryStats.collect(catalystInstance, new MemoryStatsCallback() {
                @Override
                public final void onMemoryStatsCollected(Map<String, Long> memoryStats) {
                    if (PatchProxy.applyVoidOneRefs(memoryStats, this, getClass(), "1")) {
                        return;
                    }
                    // The raw map is handed to MemoryStatsUpdater, which converts it, stores it
                    // and signals success on the main executor.
                    ProcessorResult.mainExecutor.execute(new MemoryStatsUpdater(MemoryStatsObservable.this, observer, memoryStats));
                }
            });
        } else {
            observer.onSuccess(Unit.INSTANCE);
        }
    }

    public MemoryStatsObservable(CatalystInstance catalystInstance, PerfInfoHolder infoHolder, MemoryEventTiming timing) {
        this.catalystInstance = catalystInstance;
        this.infoHolder = infoHolder;
        this.timing = timing;
    }
}
