/*
 * Creates the value animators behind zoom transitions and applies per-frame layout sizes.
 * createAnimator and createFloatAnimator produce a plain 0-to-1 or 1-to-0 float animator.
 * createTransitionAnimator builds a 1-to-0 animator whose TransitionUpdateListener moves and
 * resizes views, and it adds corner rounding for the zoom image view. TransitionUpdateListener,
 * TranslateResizeListener and ZoomEndAnimatorListener call back into setViewSize to change layout
 * params. Each public method first lets PatchProxy take over the call and stops early when it
 * does.
 */
package zoom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Rect;
import android.view.View;

import com.facebook.drawee.generic.RoundingParams;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import androidx.annotation.NonNull;
import com.facebook.drawee.drawable.ScalingUtils;
import app.misc2.ResourceUtils;
import photoview.PhotoAttacher;

public class ImageZoomAnimator {
    /**
     * 根据当前是否需要放大，提供相应的变换动画.
     *
     * @param zoomIn          是否放大
     * @param updateListener  动画中，每次更新的回调
     */
    public Animator createAnimator(boolean zoomIn, AnimatorUpdateListener updateListener) {
        if (PatchProxy.isSupport(ImageZoomAnimator.class)) {
            Object result = PatchProxy.applyTwoRefs(zoomIn, updateListener,
                this, ImageZoomAnimator.class, "5");
            if (result != PatchProxyResult.class) {
                return (Animator) result;
            }
        }
        // The duration is fixed at 300 ms; the direction still comes from zoomIn.
        final long duration = 300L;
        return createFloatAnimator(zoomIn, updateListener, duration);
    }

    /**
     * 根据当前是否需要放大，提供相应的变换动画，返回[0, 1]之间的浮点数.
     *
     * @param zoomIn          是否放大
     * @param animatorUpdateListener Listener
     * @param duration        动画时间，具体为多少毫秒
     */
    public Animator createFloatAnimator(boolean zoomIn,
                                        AnimatorUpdateListener animatorUpdateListener, long duration) {
        if (PatchProxy.isSupport(ImageZoomAnimator.class)) {
            Object result = PatchProxy.applyThreeRefs(zoomIn, animatorUpdateListener, duration,
                this, ImageZoomAnimator.class, "4");
            if (result != PatchProxyResult.class) {
                return (Animator) result;
            }
        }
        // When zoomIn is true the animator runs 0 to 1, otherwise 1 to 0, using the default
        // interpolator. A null listener just leaves the animator without updates.
        float start = zoomIn ? 0f : 1f;
        float end = zoomIn ? 1f : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        if (animatorUpdateListener != null) {
            animator.addUpdateListener(animatorUpdateListener);
        }
        return animator;
    }

    /**
     * 放大或缩小时，View尺寸变换.
     *
     * @param view   View
     * @param width  View动画中的宽
     * @param height View动画中的高
     */
    public void setViewSize(View view, int width, int height) {
        if (PatchProxy.isSupport(ImageZoomAnimator.class)
            && PatchProxy.applyVoidThreeRefs(view, width,
            height, this, ImageZoomAnimator.class, "6")) {
            return;
        }
        // This compares against the laid-out size rather than the layout params, so a frame that
        // repeats the same size skips requestLayout. Because a real width is never -1
        // (MATCH_PARENT), a -1 request is always applied. The view must already have layout
        // params.
        if (view.getWidth() == width && view.getHeight() == height) {
            return;
        }
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * 过渡动画.
     *
     * @param view                  View
     * @param zoomView              ZoomView
     * @param fromRect              起始尺寸
     * @param toRect                终止尺寸
     * @param intermediateEndRect   中间状态的尺寸, 可为空;
     *                              有效时作为起始宽高, 否则按 fromRect 和 view 的缩放计算
     * @param animatorUpdateListener Listener
     * @param duration              动画时间，具体为多少毫秒
     */
    public Animator createTransitionAnimator(@NonNull View view,
                                             @NonNull View zoomView,
                                             @NonNull Rect fromRect,
                                             @NonNull Rect toRect,
                                             Rect intermediateEndRect,
                                             AnimatorUpdateListener animatorUpdateListener,
                                             long duration) {
        if (PatchProxy.isSupport(ImageZoomAnimator.class)) {
            Object result = PatchProxy.apply(
                new Object[] {view, zoomView, fromRect, toRect, intermediateEndRect,
                    animatorUpdateListener,
                    duration},
                this, ImageZoomAnimator.class, "3");
            if (result != PatchProxyResult.class) {
                return (Animator) result;
            }
        }
        boolean animalImage = false;

        final int startWidth;
        final int startHeight;
        final int endWidth = toRect.width();
        final int endHeight = toRect.height();

        // intermediateEndRect is used only when its height is positive and smaller than
        // fromRect's. For example, with fromRect 600 tall, an intermediate height of 400 is used,
        // while 0 or 700 falls back to fromRect scaled by the view's current scale.
        if (intermediateEndRect != null && intermediateEndRect.height() > 0
            && intermediateEndRect.height() < fromRect.height()) {
            startWidth = intermediateEndRect.width();
            startHeight = intermediateEndRect.height();
        } else {
            startWidth = (int) (fromRect.width() * view.getScaleX());
            startHeight = (int) (fromRect.height() * view.getScaleY());
        }

        // For the zoom image view, the attacher is reset to scale 1 and CENTER_CROP before
        // animating, and corner rounding is added below.
        if (zoomView instanceof KwaiZoomImageView) {
            animalImage = true;
            KwaiZoomImageView zoomImageView = (KwaiZoomImageView) zoomView;
            PhotoAttacher zoomController = zoomImageView.getAttacher();
            if (null != zoomController) {
                // 重置图片大小
                zoomController.setScale(1.0f);
                // 设置缩放类型
                zoomController.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            }
        }
        final float scaleX = view.getScaleX();
        final float scaleY = view.getScaleY();
        // This offset centers a fromRect-sized box over toRect. For example, toRect.left 100,
        // toRect width 200 and fromRect width 600 give 100 - 200 = -100.
        int fromCenterX = toRect.left - (fromRect.width() - endWidth) / 2;
        int fromCenterY = toRect.top - (fromRect.height() - endHeight) / 2;
        int transX = (int) view.getTranslationX();
        int transY = (int) view.getTranslationY();

        // Runs 1 to 0 with a cubic-bezier ease (0.5, 0, 0.3, 1). TransitionUpdateListener inverts
        // this into 0-to-1 progress, moving the translation from the current transX to
        // fromCenterX.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setInterpolator(androidx.core.view.animation.PathInterpolatorCompat.create(0.5f, 0f, 0.3f, 1f));
        // End sizes are divided by the view's scale so the rendered size matches toRect. For
        // example, an endWidth of 200 at scaleX 0.5 gives a layout width of 400.
        animator.addUpdateListener(new TransitionUpdateListener(this, view,
            fromCenterX - transX,
            transX,
            fromCenterY - transY,
            transY,
            zoomView,
            startWidth,
            endWidth / scaleX,
            startHeight,
            endHeight / scaleY));

        final ValueAnimator resultAnimator;
        final int radius = 8;
        // Once the animated value drops below 0.5, an 8 dp corner radius is set on the hierarchy.
        // The applied flag ensures this happens only once per animator.
        if (animalImage) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(ResourceUtils.dpToPx(radius));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public boolean applied = false;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                        return;
                    }
                    float value = (float) animation.getAnimatedValue();
                    if (value < 0.5f) {
                        if (!applied) {
                            applied = true;
                            ((KwaiZoomImageView) zoomView).getHierarchy().setRoundingParams(roundingParams);
                        }
                    }
                }
            });
        }
        resultAnimator = animator;

        // The caller's listener is added last, so on each frame it runs after the transition and
        // rounding updates.
        if (animatorUpdateListener != null) {
            resultAnimator.addUpdateListener(animatorUpdateListener);
        }
        resultAnimator.setDuration(duration);
        return resultAnimator;
    }
}
