package com.kwai.feed.player.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.player.control.ExitAnimRunnable;

/** Slides a side panel of the player in from the right and out again (ExitAnimRunnable). */
public class PanelAnimHelper {
    public final View panelView;
    public Animator enterAnimator;
    public Animator exitAnimator;

    public PanelAnimHelper(View panelView) {
        this.panelView = panelView;
    }

    public void enter() {
        panelView.setVisibility(View.VISIBLE);
        Animator animator = ObjectAnimator.ofFloat(panelView, View.TRANSLATION_X, panelView.getWidth(), 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        enterAnimator = animator;
        animator.start();
    }

    public void exit() {
        panelView.post(new ExitAnimRunnable(this));
    }

    /** Called once the exit slide has ended. */
    public void onExitEnd() {
    }
}
