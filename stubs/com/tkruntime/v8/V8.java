package com.tkruntime.v8;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for a V8 runtime of the TK script engine (the engine is not part of this build): it has a handle that
 * names it; with no engine, script functions called on it run nothing and answer null.
 */
public class V8 {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final long handle = NEXT_HANDLE.getAndIncrement();

    /** The business, bundle and session of the page running in this runtime (for traces). */
    public String businessName;
    public String bundleId;
    public String sessionId;

    public long getHandle() {
        return handle;
    }

    public Object executeFunction(String name, Object[] args) {
        return null;
    }
}
