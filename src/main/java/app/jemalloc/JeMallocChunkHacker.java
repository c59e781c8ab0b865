/*
 * Installs a native hook on jemalloc chunk deallocation through a singleton, then logs the chunk
 * DSS precedence that the native handler reports.
 */
package app.jemalloc;

import app.log.Logger2;

import com.kwai.performance.stability.jemalloc.NativeHandler;

public final class JeMallocChunkHacker {
    public static final JeMallocChunkHacker INSTANCE = new JeMallocChunkHacker();
    public static boolean initialized;

    public final void init() {
        // Once the static flag is set, later calls return here and skip the native hook and the
        // log.
        if (initialized) {
            return;
        }
        Logger2.d("JeMallocHacker", "init");
        initialized = true;
        NativeHandler.getInstance().hackJeMallocChunkDalloc();
        NativeHandler nativeHandler = NativeHandler.getInstance();
        Logger2.e("JeMallocHacker", "dssPrec:" + nativeHandler.getChunkDssPrec(), true);
    }
}
