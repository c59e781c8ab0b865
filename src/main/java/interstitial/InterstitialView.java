/*
 * Interface for views that render interstitials, plus three nested listeners: ErrorListener for
 * the ready view and error codes, ShowListener for display, and ViewListener for cancel or a
 * result string.
 */
package interstitial;

import android.app.Activity;
import android.view.View;

/**
 * 插屏渲染view统一接口
 */
public interface InterstitialView {

    /**
     * 绑定事件监听
     */
    void setListener(InterstitialView.ViewListener viewListener);

    /**
     * Despite its name, setCallback takes the ErrorListener, which receives both the ready view
     * and errors carrying an int code and a non-null message.
     */
    void setCallback(InterstitialView.ErrorListener errorListener);

    /**
     * 外部请求弹窗展示
     */
    void onActivityShow(@androidx.annotation.NonNull Activity activity);

    /**
     * 外部请求页面关闭
     */
    void dismiss();

    public interface ErrorListener {

        void onViewReady(View view);

        void onError(int code, @androidx.annotation.NonNull String message);
    }

    /**
     * 展示监听
     */
    public interface ShowListener {

        void onShow();
    }

    /**
     * 事件监听回调
     */
    public interface ViewListener {

        /**
         * 取消
         */
        void onCancel();

        /**
         * 结束
         */
        void onResult(String result);
    }
}
