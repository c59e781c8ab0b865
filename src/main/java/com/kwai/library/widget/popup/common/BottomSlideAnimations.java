package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The library's bottom-sheet animations: slideUp slides the view up from below its own height into
 * place, slideDown slides it back down out of sight.
 */
public final class BottomSlideAnimations {

    public static final long DURATION_MS = 300;

    private BottomSlideAnimations() {
    }

    public static void slideUp(@NonNull View view, Animator.AnimatorListener listener) {
        slide(view, view.getHeight(), 0, listener);
    }

    public static void slideDown(@NonNull View view, Animator.AnimatorListener listener) {
        slide(view, view.getTranslationY(), view.getHeight(), listener);
    }

    /** The slide-up of slideUp, not started: a set of one animator, for callers that add their own. */
    public static android.animation.AnimatorSet createShowAnimator(@NonNull View view) {
        return set(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight(), 0));
    }

    /** The slide-down of slideDown, not started: a set of one animator. */
    public static android.animation.AnimatorSet createHideAnimator(@NonNull View view) {
        return set(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), view.getHeight()));
    }

    private static android.animation.AnimatorSet set(ObjectAnimator animator) {
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.setDuration(DURATION_MS);
        set.play(animator);
        return set;
    }

    private static void slide(View view, float from, float to, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
        animator.setDuration(DURATION_MS);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
