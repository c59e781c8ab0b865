/*
 * Memory figures in kilobytes computed once at class load, plus a LiveMemoryInfo holder for total
 * memory, heap limit and heap use.
 */
package com.kuaishou.live.playeradapter.statistics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

public class MemoryConstants {
    public static final int LEVEL_NORMAL;
    public static final long totalMemoryKb;
    public static final long maxMemoryKb;

    static {
        LEVEL_NORMAL = 0;
        // Integer division truncates: a 268435456-byte heap limit gives 262144, and anything under
        // 1024 bytes gives 0.
        maxMemoryKb = Runtime.getRuntime().maxMemory() / 1024;
        totalMemoryKb = SystemUtil.getTotalMemory() / 1024;
    }

    public static class LiveMemoryInfo {
        public long mTotalMemoryKb;
        public long mJavaHeapLimitKb;
        public long mJavaHeapKb;

        @Override
        public String toString() {
            // A PatchProxy result other than the PatchProxyResult sentinel is returned as the
            // string; otherwise the three fields are formatted.
            Object apply = PatchProxy.apply((Object[]) null, this, LiveMemoryInfo.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "LiveMemoryInfo{" +
                    "mTotalMemoryKb=" + mTotalMemoryKb +
                    ", mJavaHeapLimitKb=" + mJavaHeapLimitKb +
                    ", mJavaHeapKb=" + mJavaHeapKb +
                    '}';
        }
    }
}
