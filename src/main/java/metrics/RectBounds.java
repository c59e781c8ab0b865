/*
 * Plain bounds holder; setBounds turns Rect edges into origin plus size.
 */
package metrics;

import android.graphics.Rect;

/**
 * 矩形边界
 */
public class RectBounds {
    /** 横坐标 */
    public int left;
    /** 纵坐标 */
    public int top;
    /** 宽度 */
    public int width;
    /** 高度 */
    public int height;

    /** 设置边界 */
    public void setBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        // Example: Rect(10, 20, 110, 70) gives width 100 and height 50.
        this.width = rect.right - rect.left;
        this.height = rect.bottom - rect.top;
    }
}
