package overlay;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 浮层要求实现
 */
public interface OverlayView {

    /**
     * 返回浮层 View
     */
    @NonNull
    View getView();

    /**
     * 将 Overlay View 恢复到默认状态
     */
    void reset();

    /**
     * 设置透明度
     */
    void setAlpha(float alpha);

    /**
     * 浮层显示时执行
     */
    void onShow();

    /**
     * 通知 Overlay 隐藏
     */
    void hide();

    /**
     * 隐藏浮层 View
     */
    void hideView();


}
