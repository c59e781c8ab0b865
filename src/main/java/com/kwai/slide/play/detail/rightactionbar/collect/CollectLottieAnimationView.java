/*
 * Pauses its Lottie animation while the view or an ancestor is hidden and resumes it once the view
 * is shown again. The drawable is read once by reflection from the superclass's lottieDrawable
 * field and cached. pausedByVisibility links the hiding and showing calls so only a pause made
 * here is undone.
 */
package com.kwai.slide.play.detail.rightactionbar.collect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.kwai.robust.PatchProxy;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 视图不可见时暂停正在播放的 lottie 动画，重新可见时恢复播放。
 * */
public class CollectLottieAnimationView extends LottieAnimationView {

    public boolean pausedByVisibility = false;


    public CollectLottieAnimationView(Context context) {
        this(context, null);
    }

    public CollectLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    public LottieDrawable drawable;


    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.isSupport(CollectLottieAnimationView.class)
                && PatchProxy.applyVoidTwoRefs(changedView, Integer.valueOf(visibility), this, CollectLottieAnimationView.class, "1")) {
            return;
        }
        try {
            if (drawable == null) {
                Field field = Objects.requireNonNull(getClass().getSuperclass()).getDeclaredField("lottieDrawable");
                field.setAccessible(true);
                drawable = (LottieDrawable) field.get(this);
            }
        } catch (Exception e) {
            // On reflection failure the cache is cleared so the next call retries, and the default
            // handling runs instead.
            drawable = null;
            super.onVisibilityChanged(changedView, visibility);
            return;
        }
        if (drawable == null) {
            return;
        }

        // isShown requires every ancestor to be visible too, so hiding a parent also pauses.
        if (isShown()) {
            if (pausedByVisibility) {
                resumeAnimation();
            }
            pausedByVisibility = false;
        } else {

            // Animations that are already stopped are not flagged, so showing the view later will
            // not start them.
            if (isAnimating()) {
                pauseAnimation();
                pausedByVisibility = true;
            }
        }
    }
}
