package com.velbeno.gifshow.performance.monitor.memory;

/** Sets up page memory monitoring; says whether an activity's section starts on resume instead of on create. */
public class MemoryMonitorInitModule {
    public boolean startSectionOnResume;
}
