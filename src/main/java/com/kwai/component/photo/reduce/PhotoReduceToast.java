package com.kwai.component.photo.reduce;

import android.animation.ObjectAnimator;
import android.view.View;

import app.feedback.ToastDismissListener;

/**
 * Toast shown after the user asks to see fewer photos like one; it fades out and then hides its
 * view.
 */
public class PhotoReduceToast {

    public static final long FADE_DURATION_MS = 300;

    public final View view;

    private ObjectAnimator fade;

    public PhotoReduceToast(View view) {
        this.view = view;
    }

    public void show() {
        if (fade != null) {
            fade.cancel();
        }
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
    }

    /** Fades the toast out; the view is hidden when the fade ends or is cancelled. */
    public void dismiss() {
        fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f).setDuration(FADE_DURATION_MS);
        fade.addListener(new ToastDismissListener(this));
        fade.start();
    }

    public void onAnimationFinished() {
        view.setVisibility(View.GONE);
    }
}
