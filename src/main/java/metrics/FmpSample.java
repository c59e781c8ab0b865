/*
 * Holds an FMP sample with bounds inherited from RectBounds; only timestamp and meaningfulValue
 * appear in describe, and hasValue treats a meaningfulValue of 0 as no sample.
 */
package metrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FmpSample extends RectBounds implements PerfSample {
    public long timestamp;
    public int meaningfulValue;
    public long startTime;
    public long endTime;
    public long firstPaintTime;
    public long reportTime;

    /** 采样是否结束 */
    public volatile boolean finished = false;
    /** 采样状态 */
    public volatile int state = 0;

    /** 转换为字符串 */
    @Override
    public String describe() {
        Object proxyResult = PatchProxy.apply(null, this, FmpSample.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Example: timestamp 1200 and meaningfulValue 3 give "FMP,1200,3"; the other time fields
        // and the bounds are left out.
        return "FMP," + timestamp + "," +
            meaningfulValue;
    }

    /**
     * 是否有采样值
     */
    @Override
    public boolean hasValue() {
        return meaningfulValue != 0;
    }
}
