package com.kuaishou.krn.apm;

/** When a KRN page's memory is sampled: on resume, or on pause (with its UI memory). */
public enum MemoryEventTiming {
    RESUME,
    PAUSE
}
