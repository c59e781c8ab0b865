/*
 * Tracks the view seen with the highest layout count and prints its react tag, count, class name
 * and screen rectangle. recordLayout is fed a LayoutInfo per view. It copies that view's data when
 * its count exceeds the stored one, then clears the view's count once more than 2000 ms have
 * passed since its layout time, so counts reflect layouts within roughly that window.
 */
package metrics;

import android.graphics.Rect;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import layout.LayoutInfo;

public class LayoutPerfSample implements PerfSample {
    /** View 布局次数 */
    public int layoutCount;
    public int reactTag;
    /** View 类名 */
    public String viewClass = "";
    /** 屏幕坐标区域 */
    public Rect screenRect = new Rect();

    /**
     * 是否有采样值
     */
    @Override
    public boolean hasValue() {
        // reactTag stays 0 until a layout is recorded, so 0 means no sample.
        return reactTag != 0;
    }

    /** 转换为字符串 */
    @Override
    public String describe() {
        Object proxyResult = PatchProxy.apply(null, this, LayoutPerfSample.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "LayoutPerf," + reactTag + "," +
            layoutCount + "," +
            viewClass + "," +
            screenRect;
    }

    /**
     * 记录当前视图的布局信息
     * @param layoutInfoBound 当前 View 的布局数据
     * @param shouldRecord 是否对当前布局结果计数
     */
    public void recordLayout(LayoutInfo layoutInfoBound, boolean shouldRecord) {
        if (PatchProxy.isSupport(LayoutPerfSample.class)
                && PatchProxy.applyVoidTwoRefs(layoutInfoBound, shouldRecord, this, LayoutPerfSample.class, "1")) {
            return;
        }
        // task1: 如果当前 View 的布局次数超过以前记录的节点，则更新当前布局数据
        if (shouldRecord && layoutCount < layoutInfoBound.getLayoutCount()) {
            layoutCount = layoutInfoBound.getLayoutCount();
            reactTag = layoutInfoBound.getReactTag();
            viewClass = layoutInfoBound.getViewClass();
            // Converts position plus size into edges: x 10, y 20, width 100 and height 50 give
            // Rect(10, 20, 110, 70).
            screenRect = new Rect(
                    layoutInfoBound.getScreenX(),
                    layoutInfoBound.getScreenY(),
                    layoutInfoBound.getScreenX() + layoutInfoBound.getScreenWidth(),
                    layoutInfoBound.getScreenY() + layoutInfoBound.getScreenHeight()
            );
        }
        // task2: 每隔两秒重置当前 View 的布局计数
        long currentTime;

        Object proxyResult = PatchProxy.apply(null, this, LayoutPerfSample.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            currentTime = ((Number) proxyResult).longValue();
        } else {
            currentTime = SystemClock.elapsedRealtime();
        }

        // Runs whether or not shouldRecord is set, and after the comparison above, so the count
        // just checked belongs to the window now ending; the new layoutTime starts the next window
        // on the elapsed-realtime clock.
        if (currentTime - layoutInfoBound.getLayoutTime() > 2000) {
            layoutInfoBound.resetLayoutCount();
            layoutInfoBound.setLayoutTime(currentTime);
        }
    }
}
