package com.kwai.library.wolverine.impl;

/** Performance level of the device as the wolverine thresholds grade it, from worst to best. */
public enum WolverinePerformanceLevel {
    UNKNOWN,
    LOW,
    MIDDLE,
    HIGH
}
