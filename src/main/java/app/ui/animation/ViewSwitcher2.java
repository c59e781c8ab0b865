/*
 * Builds one AnimatorSet that fades the primary view from 1 to 0 and shrinks it to 0.7 over 200
 * ms. In the same run, after a 50 ms delay, it grows the secondary view from 0.7 to 1 and fades it
 * in over 150 ms, so both parts finish at 200 ms. ViewSwitchListener prepares views at start and
 * restores them at end. Nothing here starts the set; callers must start animatorSet themselves.
 */
package app.ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;

/**
 * 两个View之间的渐隐缩放切换动画.
 */
public class ViewSwitcher2 {
  /**
   * This field is package-visible because ViewSwitchListener reads it to preset the secondary
   * view.
   */
  final float SCALE_START = 0.7f;
  final float SCALE_END = 1f;
  public AnimatorSet animatorSet;
  // 主View
  public View primaryView;
  // 次级View
  public View secondaryView;
  public interface SwitchCallback {
    void onSwitchEnd(boolean showingFilterAmountBar); // 切换动画结束
    void onSwitchStart(boolean showingFilterAmountBar); // 切换动画开始
  }
  //管理切换动画过程中的回调接口
  public SwitchCallback callback;
  /**
   * This flag is only passed to both callbacks; nothing in this class changes it.
   */
  public boolean showing = false;
  //默认切换动画
  public ViewSwitcher2(View primaryView, ImageView currentView) {
    this.primaryView = primaryView;
    this.secondaryView = currentView;

    // If a patch handles this call, animatorSet stays null, and cancelAndReset allows for that.
    if (!PatchProxy.applyVoid(null, this, ViewSwitcher2.class, "1")) {
      animatorSet = new AnimatorSet();
      // primaryView 从显示到缩小消失
      ObjectAnimator primaryViewAlpha = ObjectAnimator
              .ofFloat(primaryView, "alpha", 1f, 0f);
      ObjectAnimator primaryViewScaleX = ObjectAnimator
              .ofFloat(primaryView, "scaleX", 1f, SCALE_START); // 0.7f
      ObjectAnimator primaryViewScaleY = ObjectAnimator
              .ofFloat(primaryView, "scaleY", 1f, SCALE_START); // 0.7f

      // secondaryView 从小到大显示
      ObjectAnimator secondaryViewAlpha = ObjectAnimator
              .ofFloat(currentView, "alpha", 0f, 1f);
      ObjectAnimator secondaryViewScaleX = ObjectAnimator
              .ofFloat(currentView, "scaleX", 0.7f, SCALE_END); // 1f
      ObjectAnimator secondaryViewScaleY = ObjectAnimator
              .ofFloat(currentView, "scaleY", 0.7f, SCALE_END); // 1f

      primaryViewAlpha.setDuration(200);
      primaryViewScaleX.setDuration(200);
      primaryViewScaleY.setDuration(200);
      // A 50 ms delay plus a 150 ms duration ends at 200 ms, the same moment the primary animators
      // end.
      secondaryViewAlpha.setStartDelay(50);
      secondaryViewScaleX.setStartDelay(50);
      secondaryViewScaleY.setStartDelay(50);
      secondaryViewAlpha.setDuration(150);
      secondaryViewScaleX.setDuration(150);
      secondaryViewScaleY.setDuration(150);

      // Chaining with() starts all six animators together; only the start delays shift the
      // secondary ones.
      animatorSet.play(primaryViewAlpha).with(primaryViewScaleX).with(primaryViewScaleY)
              .with(secondaryViewAlpha).with(secondaryViewScaleX).with(secondaryViewScaleY);
      animatorSet.addListener(new ViewSwitchListener(this));
    }
  }
  // 清除原来的动画
  public void cancelAndReset() {
    if (PatchProxy.applyVoid(null, this, ViewSwitcher2.class, "4")) {
      return;
    }
    // end() jumps the animators to their final values and fires onAnimationEnd, so the callback
    // still sees onSwitchEnd.
    if (animatorSet != null && animatorSet.isRunning()) {
      animatorSet.end();
    }
    // This runs whether or not anything was running.
    resetViews();
  }

  public void resetViews() {
    if (PatchProxy.applyVoid(null, this, ViewSwitcher2.class, "2")) {
      return;
    }
    // Only the primary view is restored. The secondary view keeps its last alpha and scale until
    // the next start presets them.
    primaryView.setAlpha(1f);
    primaryView.setScaleX(SCALE_END);
    primaryView.setScaleY(SCALE_END);
    secondaryView.setVisibility(View.GONE);
  }

}
