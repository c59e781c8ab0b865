package com.facebook.react.bridge;

import android.os.Debug;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The UI memory stats of a React instance: the process's Java heap in use and native heap
 * allocated, in bytes (React Native 0.71 keeps no per-instance UI memory account), handed to the
 * callback on the instance's native-modules queue.
 */
public final class UiMemoryStats {
    private UiMemoryStats() {
    }

    public static void collect(CatalystInstance catalystInstance, final MemoryStatsCallback callback) {
        Runnable collect = new Runnable() {
            @Override
            public void run() {
                Runtime runtime = Runtime.getRuntime();
                Map<String, Long> stats = new LinkedHashMap<>();
                stats.put("javaHeap", runtime.totalMemory() - runtime.freeMemory());
                stats.put("nativeHeap", Debug.getNativeHeapAllocatedSize());
                callback.onMemoryStatsCollected(stats);
            }
        };
        if (catalystInstance.getReactQueueConfiguration() != null) {
            catalystInstance.getReactQueueConfiguration().getNativeModulesQueueThread().runOnQueue(collect);
        } else {
            collect.run();
        }
    }
}
