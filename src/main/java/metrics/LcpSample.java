/*
 * Keeps the current LCP candidate: the index, tag and bounds of the chosen element. updateIfLarger
 * replaces them with a candidate's values only when the candidate's area is strictly larger. It
 * does so through copyFrom, which also stamps updateTime. hasValue needs both a nonzero index and
 * a non-null tag.
 */
package metrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LcpSample extends RectBounds implements PerfSample {
    public long navStartTime;
    public long loadTime;
    public long paintTime;
    public long renderTime;
    public long stopTime;
    public long prevTime;

    /** 选中的 LCP 元素 index */
    public volatile int index;
    /** LCP 元素的 tag */
    public String tag;
    /** 候选值更新时刻 */
    public long updateTime;
    /** 是否采样结束 */
    public volatile boolean finished = false;
    /** 采样状态 */
    public volatile int state = 0;

    /**
     * 是否有采样值
     */
    @Override
    public boolean hasValue() {
        return index != 0 && tag != null;
    }

    /** 转换为字符串 */
    @Override
    public String describe() {
        Object proxyResult = PatchProxy.apply(null, this, LcpSample.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // The field order is fixed: the four times first, then index, tag, left, top, width and
        // height.
        return "LCP," + navStartTime + "," + loadTime + "," + paintTime + "," + renderTime + "," +
            index + "," +
            tag + "," +
            left + "," +
            top + "," +
            width + "," +
            height;
    }

    /** 从备选值更新为最新值 */
    public void copyFrom(LcpSample candidateValue) {
        if (PatchProxy.applyVoidOneRefs(candidateValue, this, LcpSample.class, "2")) {
            return;
        }
        // task1: 更新 LCP Entry
        index = candidateValue.index;
        tag = candidateValue.tag;

        // task2: 更新文本区域
        left = candidateValue.left;
        top = candidateValue.top;
        width = candidateValue.width;
        height = candidateValue.height;

        // task3: 更新候选值提交时间
        updateTime = com.facebook.react.common.SystemClock.uptimeMillis();
    }

    /** 如果候选值的区域面积比当前值更大，则更新 */
    public boolean updateIfLarger(LcpSample candidateValue) {
        Object proxyResult = PatchProxy.applyOneRefs(candidateValue, this, LcpSample.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Example: current 100x50 = 5000, candidate 80x70 = 5600, so the candidate is copied and
        // true is returned; an equal area keeps the current value.
        int oldSize = this.width * this.height,
            candidateSize = candidateValue.width * candidateValue.height;

        if (candidateSize > oldSize) {
            this.copyFrom(candidateValue);
            return true;
        }
        return false;
    }
}
