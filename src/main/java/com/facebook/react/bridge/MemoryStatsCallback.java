package com.facebook.react.bridge;

import java.util.Map;

/** Receives the memory stats of a React instance's UI, in bytes by kind. */
public interface MemoryStatsCallback {
    void onMemoryStatsCollected(Map<String, Long> memoryStats);
}
