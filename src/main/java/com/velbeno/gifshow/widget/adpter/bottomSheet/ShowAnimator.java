/*
 * Stateless in-animator callback whose shared INSTANCE passes each view to
 * BottomSheetPopup.createAnimator with hiding unset, giving the slide-up and, when built, the
 * background fade-in.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.animation.Animator;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;

public final class ShowAnimator implements PopupInterface.AnimatorCallback {
    public static final ShowAnimator INSTANCE = new ShowAnimator();

    @Override
    public final Animator onCreateAnimator(View it) {
        return BottomSheetPopup.createAnimator(it, false);
    }
}
