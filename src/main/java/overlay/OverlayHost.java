package overlay;

import android.view.View;

/**
 * 浮层持有实现
 */
public interface OverlayHost {

    /**
     * 添加 Overlay View
     */
    void attachView(View view);

    /**
     * 当浮层展开/折叠状态变化时调用
     *
     * @param isExpand  当前是否属于展开状态
     * @param animation 是否需要展开/折叠动画效果
     */
    void onStateChanged(boolean isExpand, boolean animation);

    /**
     * 添加浮层监听
     */
    void addCallback(OverlayListener listener);

    /**
     * 浮层监听
     */
    interface OverlayListener {

        /**
         * Overlay 展开/折叠动画开始时执行
         */
        void onStart();

        /**
         * Overlay 展开/折叠动画结束后执行
         */
        void onEnd();

    }

}
