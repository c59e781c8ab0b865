package app.swipe;

import android.view.MotionEvent;

/**
 * 水平滑动拦截接口。返回 true 时不开始通用滑动。
 */
public interface HorizontalSwipeInterceptor {
    /**
     * 决策是否拦截给定的触摸事件。
     *
     * @param ev 当前触摸事件
     * @param right 是否为向右滑动
     * @return true 表示拦截该事件；false 表示放行
     */
    boolean intercept(MotionEvent ev, boolean right);
}
