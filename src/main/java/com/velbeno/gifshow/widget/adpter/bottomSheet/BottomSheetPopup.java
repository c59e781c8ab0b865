/*
 * Configures an InputDialog builder so the dialog enters and leaves like a bottom sheet. build
 * installs ShowAnimator and HideAnimator, and each of those calls createAnimator with its
 * direction. createAnimator combines a slide of the sheet with a fade of the parent's background,
 * unless the slide animation set already has two or more children.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.kwai.library.widget.popup.common.BottomSlideAnimations;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import listener.DrawableAlphaListener;
import popup.dialog.InputDialog;

public class BottomSheetPopup extends InputDialog.Builder {
    public BottomSheetPopup(@androidx.annotation.NonNull Activity activity) {
        super(activity);
    }

    @Override
    public InputDialog build() {
        Object apply = PatchProxy.apply(null, this, BottomSheetPopup.class, "1");
        if (apply != PatchProxyResult.class) {
            return (InputDialog) apply;
        }
        // Applied at build time, so these callbacks replace any in or out animator set earlier on
        // this builder.
        setInAnimatorCallback(ShowAnimator.INSTANCE);
        setOutAnimatorCallback(HideAnimator.INSTANCE);
        return super.build();
    }

    public static Animator createAnimator(View container, final boolean isHiding) {
        Object apply;
        ValueAnimator backgroundAnimator;
        if (PatchProxy.isSupport(BottomSheetPopup.class) && (apply = PatchProxy.applyTwoRefs(container, Boolean.valueOf(isHiding), null, BottomSheetPopup.class, "2")) != PatchProxyResult.class) {
            return (Animator) apply;
        }
        ViewGroup layoutRoot = (ViewGroup) container.getParent();
        final Drawable background = layoutRoot.getBackground();
        // The background starts fully transparent; any fade built below then drives its alpha from
        // there.
        if (background != null)
            background.setAlpha(0);

        View contentLayout = BottomSheetContainer.findBottomSheet(container);
        Animator animator = isHiding ? BottomSlideAnimations.createHideAnimator(contentLayout) : BottomSlideAnimations.createShowAnimator(contentLayout);
        // A background fade is built and merged in only when the slide set has fewer than two
        // child animations.
        if (((AnimatorSet) animator).getChildAnimations().size() < 2) {
            if (PatchProxy.isSupport(BottomSheetPopup.class) && (apply = PatchProxy.applyTwoRefs(container, Boolean.valueOf(isHiding), null, BottomSheetPopup.class, "3")) != PatchProxyResult.class) {
                backgroundAnimator = (ValueAnimator) apply;
            } else {
                ViewParent parent = container.getParent();
                // A non-View parent, or a parent without a background, leaves backgroundAnimator
                // null, and the slide alone is returned.
                if (parent instanceof View) {
                    backgroundAnimator = createBackgroundAnimator((View) parent, isHiding);
                } else {
                    backgroundAnimator = null;
                }
            }

            apply = PatchProxy.applyTwoRefs(animator, backgroundAnimator, null, BottomSheetPopup.class, "4");
            if (apply != PatchProxyResult.class) {
                animator = ((Animator) apply);
            } else if (backgroundAnimator != null) {
                AnimatorSet animatorSet = new AnimatorSet();
                // AnimatorSet.setDuration applies to every child, so both run for the longer of
                // the two; for example, 250 ms and 300 ms give 300 ms each.
                animatorSet.setDuration(Math.max(animator.getDuration(), backgroundAnimator.getDuration()));
                animatorSet.playTogether(
                        animator,
                        backgroundAnimator
                );
                animator = animatorSet;
            }
        }
        return animator;
    }

    /**
     * Returns null when the view has no background; otherwise returns an int animator whose values
     * go to a DrawableAlphaListener wrapping that background.
     */
    private static ValueAnimator createBackgroundAnimator(View view, boolean isHiding) {
        Object apply;
        if (PatchProxy.isSupport(BottomSheetPopup.class) && (apply = PatchProxy.applyTwoRefs(view, Boolean.valueOf(isHiding), null, BottomSheetPopup.class, "5")) != PatchProxyResult.class) {
            return (ValueAnimator) apply;
        }
        Drawable background = view.getBackground();
        ValueAnimator backgroundAnimator = null;
        if (background != null) {
            if (isHiding) {
                // Hiding fades alpha from 76 down to 0 and showing runs the reverse, both on the 0
                // to 255 drawable alpha scale.
                backgroundAnimator = ValueAnimator.ofInt(76, 0);
            } else {
                backgroundAnimator = ValueAnimator.ofInt(0, 76);
            }
            // This cubic curve rises quickly at first and eases toward the end value.
            backgroundAnimator.setInterpolator(androidx.core.view.animation.PathInterpolatorCompat.create(0.05f, 0.2f, 0.2f, 1f));
            DrawableAlphaListener backgroundAlphaListener = new DrawableAlphaListener(background);
            backgroundAnimator.addUpdateListener(backgroundAlphaListener);
        }
        return backgroundAnimator;
    }


}
