/*
 * Static helpers taking ViewPresenter pairs, a target Page and an Animator mixer to swap, enter or
 * exit views, plus one that sets a presenter's index.
 */
package view.transition;

import android.animation.Animator;

public final class TransitionHelper {
    public static void animateSwap(ViewPresenter fromView,
                                   ViewPresenter toView, int exitStart, int enterStart, int exitEnd, int enterEnd, Animator mixer) {
    }

    public static void setIndex(ViewPresenter view, int index) {
    }

    public static void animateIn(ViewPresenter fromView, ViewPresenter toView, Page toPage, Animator mixer) {
    }

    public static void animateOut(ViewPresenter fromView, ViewPresenter toView, Page toPage, Animator mixer) {
    }
}
