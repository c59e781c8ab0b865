/*
 * Exit animation that mirrors SlideInAnimator. It moves the content view from its resting place by
 * its full width to the right in landscape, or by its full height downward in portrait, over 250
 * ms.
 */
package app.popup4;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import app.misc2.OrientationUtils;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

public class SlideOutAnimator implements PopupInterface.AnimatorCallback {
    public final ActivityPopup popup;

    public SlideOutAnimator(ActivityPopup popup) {
        this.popup = popup;
    }


    @Override
    public void startAnimator(@NonNull View contentView, Animator.AnimatorListener animatorListener) {
        if (PatchProxy.applyVoidTwoRefs(contentView, animatorListener, this, SlideOutAnimator.class, "1")) {
            return;
        }
        ObjectAnimator oa;
        if (OrientationUtils.isLandscape()) {
            oa = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X,
                    0, contentView.getWidth());
        } else {
            // For a height of 600 px, translationY runs from 0 to 600, ending just below the
            // laid-out position; the 250 ms exit is shorter than the 300 ms entry.
            oa = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y,
                    0, contentView.getHeight());
        }
        popup.animateTogether(250, animatorListener, oa);
    }
}
