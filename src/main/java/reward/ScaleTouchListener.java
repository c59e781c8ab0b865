/*
 * Press feedback for the presenter's target view. A down event sets pressed and, after cancelling
 * any release animation still running, starts a press animation that shrinks the view to 95% and
 * fades it to half opacity over 200 ms. An up or cancel event clears pressed and hands off to
 * resetPress. The press animator is built once, cached on the presenter with its listener
 * attached, and reused for every later press. The listener returns false, so other touch handling
 * still runs.
 */
package reward;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class ScaleTouchListener implements View.OnTouchListener {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public ScaleTouchListener(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; moves and any other actions fall through without changing
        // state.
        if (action != 0) {
            // ACTION_UP or ACTION_CANCEL releases the press
            if (action == 1 || action == 3) {
                baseRewardPhotoSelectGiftWithAnimPresenter.pressed = false;
                baseRewardPhotoSelectGiftWithAnimPresenter.resetPress();
            }
        } else {
            baseRewardPhotoSelectGiftWithAnimPresenter.pressed = true;
            // pressed is already set, so it stays true even when PatchProxy reports the animation
            // step handled.
            if (!PatchProxy.applyVoid(null, baseRewardPhotoSelectGiftWithAnimPresenter, BaseRewardPhotoSelectGiftWithAnimPresenter.class, "20")) {
                Animator releaseAnimator = baseRewardPhotoSelectGiftWithAnimPresenter.releaseAnimator;
                if (releaseAnimator != null && releaseAnimator.isRunning()) {
                    baseRewardPhotoSelectGiftWithAnimPresenter.releaseAnimator.cancel();
                }
                // The animator is built only on the first press, so pressAnimatorListener is added
                // once rather than on every press.
                if (baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator == null) {
                    Object result = PatchProxy.apply(null, baseRewardPhotoSelectGiftWithAnimPresenter, BaseRewardPhotoSelectGiftWithAnimPresenter.class, "18");
                    Animator animator;
                    // An animator supplied by PatchProxy is used as is, without the 200 ms
                    // duration set in the other branch.
                    if (result != PatchProxyResult.class) {
                        animator = (Animator) result;
                    } else {
                        // shrink and fade the target while pressed
                        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(baseRewardPhotoSelectGiftWithAnimPresenter.pressTargetView,
                                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 0.95F),
                                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 0.95F),
                                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F, 0.5F));
                        animator = scaleAnimator;
                        scaleAnimator.setDuration(200L);
                    }
                    baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator = animator;
                    animator.addListener(baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimatorListener);
                }
                // A press animation still running is cancelled first, so each press starts it
                // over.
                if (baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.isRunning()) {
                    baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.cancel();
                }
                baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.start();
            }
        }
        return false;
    }
}
