package com.kwai.component.photo.detail.slide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.photo.slide.SlideAnimatorListener;

/**
 * A layout of the slide page that follows the page's slide with an animated horizontal offset;
 * SlideAnimatorListener tells it when an animation ends or is cancelled.
 */
public class SlideFollowAnimateLayout extends FrameLayout {

    private boolean animating;

    public SlideFollowAnimateLayout(Context context) {
        this(context, null);
    }

    public SlideFollowAnimateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the layout to the given horizontal offset. */
    public void animateFollow(float translationX, long durationMs) {
        animate().cancel();
        animating = true;
        animate().translationX(translationX).setDuration(durationMs).setListener(new SlideAnimatorListener(this));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void onAnimationFinished() {
        animating = false;
    }
}
