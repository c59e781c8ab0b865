/*
 * Runs on the main executor to finish a PAUSE subscription of MemoryStatsObservable. It copies the
 * collected memory map into the owner's PerfInfoHolder as a UiMemoryInfo, dividing each value by
 * 1024, and then signals success to the waiting observer.
 */
package go;

import io.reactivex.SingleObserver;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MemoryStatsUpdater extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MemoryStatsObservable<?> owner;

    public final SingleObserver<? super Unit> observer;

    public final Map memoryStats;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        if (PatchProxy.applyVoid((Object[]) null, this, MemoryStatsUpdater.class, "1")) {
            return;
        }
        PerfInfoHolder infoHolder = this.owner.infoHolder;
        Map stats = this.memoryStats;
        // values are converted from bytes to KB
        Map kbStats = new LinkedHashMap<>(MapsKt.mapCapacity(stats.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
            // Integer division truncates: 1536 becomes 1 and any value under 1024 becomes 0. Each
            // value must be a Number, or the cast throws.
            kbStats.put(entry.getKey(), ((Number) entry.getValue()).longValue() / 1024);
        }
        // The stored copy is a HashMap, so key order is not kept in uiMemoryInfo.
        infoHolder.uiMemoryInfo = new UiMemoryInfo(new HashMap<>(kbStats));
        this.observer.onSuccess(Unit.INSTANCE);
    }

    public MemoryStatsUpdater(MemoryStatsObservable<?> owner, SingleObserver<? super Unit> observer, Map memoryStats) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.owner = owner;
        this.observer = observer;
        this.memoryStats = memoryStats;
    }
}
