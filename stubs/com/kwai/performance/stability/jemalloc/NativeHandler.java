// Stand-in for the native stability library's jemalloc hook (a JNI library that patches
// jemalloc's chunk dalloc). The host runs no jemalloc, so the hook has nothing to patch; it
// records that it ran, and the dss precedence reads -1 (no jemalloc arena).
package com.kwai.performance.stability.jemalloc;

public final class NativeHandler {
    private static final NativeHandler INSTANCE = new NativeHandler();

    private boolean hooked;

    public static NativeHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void hackJeMallocChunkDalloc() {
        hooked = true;
    }

    public synchronized boolean isHooked() {
        return hooked;
    }

    public int getChunkDssPrec() {
        return -1;
    }
}
