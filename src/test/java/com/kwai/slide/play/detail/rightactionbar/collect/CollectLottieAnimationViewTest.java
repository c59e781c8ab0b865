package com.kwai.slide.play.detail.rightactionbar.collect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The collect animation pauses while hidden and resumes when shown again. */
@RunWith(RobolectricTestRunner.class)
public class CollectLottieAnimationViewTest {

    @Test
    public void hidingPausesAndShowingResumes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        CollectLottieAnimationView view = new CollectLottieAnimationView(activity);
        root.addView(view);
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue());
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.playAnimation();
        assertTrue(view.isAnimating());

        root.setVisibility(View.GONE);
        assertFalse(view.isAnimating());
        assertTrue(view.pausedByVisibility);
        root.setVisibility(View.VISIBLE);
        assertTrue(view.isAnimating());
        assertFalse(view.pausedByVisibility);
    }
}
