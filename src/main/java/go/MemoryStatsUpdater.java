package go;

import ae3.d0_2;

import com.kwai.robust.PatchProxy;

import jf3.m0_2;

import me3.s1_2;

import pe3.a1_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Runs on the main executor: converts collected memory stats to KB, stores them in infoHolder,
 * then signals success.
 */
public final class MemoryStatsUpdater extends m0_2 implements if3.a_2 {
    public final MemoryStatsObservable<?> owner;

    public final d0_2<? super s1_2> observer;

    public final Map memoryStats;

    @Override
    public Object invoke() {
        invoke_2();
        return s1_2.a;
    }

    public final void invoke_2() {
        if (PatchProxy.applyVoid((Object[]) null, this, MemoryStatsUpdater.class, "1")) {
            return;
        }
        PerfInfoHolder infoHolder = this.owner.infoHolder;
        Map stats = this.memoryStats;
        // values are converted from bytes to KB
        Map kbStats = new LinkedHashMap<>(a1_2.j(stats.size()));
        for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
            // Each value must be a Number; a null or non-numeric value throws and the observer is
            // never signalled.
            kbStats.put(entry.getKey(), ((Number) entry.getValue()).longValue() / 1024);
        }
        // uiMemoryInfo is set before onSuccess so downstream readers see it.
        infoHolder.uiMemoryInfo = new UiMemoryInfo(new HashMap<>(kbStats));
        this.observer.onSuccess(s1_2.a);
    }

    public MemoryStatsUpdater(MemoryStatsObservable<?> owner, d0_2<? super s1_2> observer, Map memoryStats) {
        super(0);
        this.owner = owner;
        this.observer = observer;
        this.memoryStats = memoryStats;
    }
}
