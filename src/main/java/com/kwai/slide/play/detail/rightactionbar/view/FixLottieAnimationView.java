/*
 * Keeps a Lottie animation from running while it cannot be seen. On each visibility change it
 * checks whether the view is shown, pausing a running animation when it is not. It resumes later
 * only if this class did the pausing. The inner drawable comes from the superclass field
 * lottieDrawable via reflection and is kept after the first success.
 */
package com.kwai.slide.play.detail.rightactionbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.kwai.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.Objects;

public class FixLottieAnimationView extends LottieAnimationView {

    public boolean pausedByVisibility = false;


    public FixLottieAnimationView(Context context) {
        this(context, null);
    }

    public FixLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    public LottieDrawable drawable;


    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.isSupport(FixLottieAnimationView.class)
                && PatchProxy.applyVoidTwoRefs(changedView, Integer.valueOf(visibility), this, FixLottieAnimationView.class, "1")) {
            return;
        }
        try {
            if (drawable == null) {
                Field field = Objects.requireNonNull(getClass().getSuperclass()).getDeclaredField("lottieDrawable");
                field.setAccessible(true);
                drawable = (LottieDrawable) field.get(this);
            }
        } catch (Exception e) {
            drawable = null;
            super.onVisibilityChanged(changedView, visibility);
            return;
        }
        // A null drawable makes this call do nothing, and the next call tries the reflection again
        // because the cache is still empty.
        if (drawable == null) {
            return;
        }

        // 不可见时暂停正在播放的动画，重新可见时恢复
        if (isShown()) {
            if (pausedByVisibility) {
                resumeAnimation();
            }
            // Cleared on every shown state so a later hide-show cycle starts fresh.
            pausedByVisibility = false;
        } else {

            if (isAnimating()) {
                pauseAnimation();
                pausedByVisibility = true;
            }
        }
    }
}
