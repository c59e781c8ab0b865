package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Told when a popup's enter animation ends (or is cancelled): the show is then complete.
 */
public class EnterAnimatorListener extends AnimatorListenerAdapter {

    public final Popup popup;
    public boolean done;

    public EnterAnimatorListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!done) {
            done = true;
            popup.completeShow();
        }
    }
}
