/*
 * Stateless out-animator callback whose shared INSTANCE passes each view to
 * BottomSheetPopup.createAnimator with hiding set, giving the slide-down and, when built, the
 * background fade-out.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.animation.Animator;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;

public final class HideAnimator implements PopupInterface.AnimatorCallback {
    public static final HideAnimator INSTANCE = new HideAnimator();

    @Override
    public final Animator onCreateAnimator(View it) {
        return BottomSheetPopup.createAnimator(it, true);
    }
}
