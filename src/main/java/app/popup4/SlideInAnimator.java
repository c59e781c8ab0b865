/*
 * Entry animation for ActivityPopup. It slides the content view in from the right in landscape, or
 * from the bottom in portrait, and runs for 300 ms through animateTogether.
 */
package app.popup4;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import app.misc2.OrientationUtils;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

public class SlideInAnimator implements PopupInterface.AnimatorCallback {
    public final ActivityPopup popup;

    public SlideInAnimator(ActivityPopup popup) {
        this.popup = popup;
    }

    @Override
    public void startAnimator(@NonNull View contentView, Animator.AnimatorListener animatorListener) {
        if (PatchProxy.applyVoidTwoRefs(contentView, animatorListener, this, SlideInAnimator.class, "1")) {
            return;
        }
        ObjectAnimator oa;
        if (OrientationUtils.isLandscape()) {
            // Starting at the view's own width places it just past its right edge; for a width of
            // 900 px, translationX runs from 900 to 0. Before layout getWidth is 0, so the view
            // would not move.
            oa = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X,
                    contentView.getWidth(), 0);
        } else {
            oa = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y,
                    contentView.getHeight(), 0);
        }
        popup.animateTogether(300, animatorListener, oa);
    }

}
