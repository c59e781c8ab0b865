package com.kwai.performance.stability.oom.leakfix.base;

/** How short of memory the app is when the leak fixers are asked to fix. */
public enum LowMemoryLevel {
    LOW,
    CRITICAL
}
