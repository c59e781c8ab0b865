package com.velbeno.gifshow.detail.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.detail.widget.LoadingBarAnimatorListener;
import app.detail.widget.LoadingProgressUpdateListener;

/**
 * Horizontal bar under a video that runs from empty to full while the video loads, then resets.
 */
public class JalraTraVideoLoadingProgressBar extends ProgressBar {

    /** Optional listener told when a loading run ends or is cancelled, after the bar resets. */
    public AnimatorListenerAdapter animatorListener;

    public ValueAnimator loadingAnimator;

    public JalraTraVideoLoadingProgressBar(Context context) {
        this(context, null);
    }

    public JalraTraVideoLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    /** Runs the bar from 0 to its max over durationMs; a run in progress is cancelled first. */
    public void startLoading(long durationMs) {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        loadingAnimator = ValueAnimator.ofInt(0, getMax());
        loadingAnimator.setDuration(durationMs);
        loadingAnimator.addUpdateListener(new LoadingProgressUpdateListener(this));
        loadingAnimator.addListener(new LoadingBarAnimatorListener(this));
        loadingAnimator.start();
    }

    public void stopLoading() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }

    /** Empties the bar and forgets the finished run. */
    public void resetLoading() {
        loadingAnimator = null;
        setProgress(0);
    }
}
