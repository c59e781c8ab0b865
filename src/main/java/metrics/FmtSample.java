/*
 * Records an FMT timing in two steps: the first tryRecord call stores an anchor, the second stamps
 * textTime, and hasValue is true only once textTime is set.
 */
package metrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FmtSample implements PerfSample {
    /** 锚点时间 */
    public long anchorTime;
    /** FMT 记录时间 */
    public long textTime;

    /** 转换为字符串 */
    @Override
    public String describe() {
        Object proxyResult = PatchProxy.apply(null, this, FmtSample.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "FMT," + textTime;
    }

    /** 是否有采样值 */
    @Override
    public boolean hasValue() {
        return textTime != 0;
    }

    /** 尝试记录指标 */
    public boolean tryRecord(long realtime) {
        if (PatchProxy.isSupport(FmtSample.class)) {
            Object proxyResult = PatchProxy.applyOneRefs(realtime, this, FmtSample.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
        }
        // The first call stores the caller's time; if that argument is 0, the anchor stays unset
        // and the next call repeats this step.
        if (anchorTime == 0) {
            // step1: 记录锚点时间
            anchorTime = realtime;
            return true;
        } else if (anchorTime != 0 && textTime == 0) {
            // step2: 记录文字 FMT
            textTime = com.facebook.react.common.SystemClock.uptimeMillis();
            return true;
        }
        // Example: tryRecord(500) sets the anchor to 500 and returns true, the next call sets
        // textTime and returns true, and any later call returns false.
        return false;
    }
}
