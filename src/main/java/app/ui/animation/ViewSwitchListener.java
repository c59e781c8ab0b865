/*
 * Reacts to the ViewSwitcher2 AnimatorSet through fields of its owner. At start it prepares the
 * secondary view and calls onSwitchStart. At end it resets both views and calls onSwitchEnd,
 * passing owner.showing each time.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;

import com.kwai.robust.PatchProxy;

/**
 * Animation listener for view switching
 */
public class ViewSwitchListener implements Animator.AnimatorListener {
  public final ViewSwitcher2 owner;

  public ViewSwitchListener(ViewSwitcher2 o) {
    owner = o;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // A true result from PatchProxy skips the body.
    if (PatchProxy.applyVoidOneRefs(animation, this, ViewSwitchListener.class, "1")) {
      return;
    }
    // Presetting scale 0.7 and alpha 0 before making the view visible keeps it hidden during the
    // 50 ms start delay of its own animators.
    owner.secondaryView.setScaleX(owner.SCALE_START);
    owner.secondaryView.setScaleY(owner.SCALE_START);
    owner.secondaryView.setAlpha(0f);
    owner.secondaryView.setVisibility(View.VISIBLE);

    if (owner.callback != null) {
      owner.callback.onSwitchStart(owner.showing);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (PatchProxy.applyVoidOneRefs(animation, this, ViewSwitchListener.class, "2")) {
      return;
    }
    // After this the primary view is back at full alpha and scale, and the secondary view is GONE.
    owner.resetViews();
    if (owner.callback != null) {
      owner.callback.onSwitchEnd(owner.showing);
    }
  }

  /**
   * Canceling does nothing here, but cancelAndReset calls end(), which still reaches
   * onAnimationEnd.
   */
  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
