package com.velbeno.gifshow.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JalraTraVideoLoadingProgressBarTest {

    private final StringBuilder events = new StringBuilder();

    private JalraTraVideoLoadingProgressBar newBar() {
        JalraTraVideoLoadingProgressBar bar = new JalraTraVideoLoadingProgressBar(RuntimeEnvironment.getApplication());
        bar.setMax(100);
        bar.animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                events.append("end@").append(bar.getProgress()).append(';');
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                events.append("cancel@").append(bar.getProgress()).append(';');
            }
        };
        return bar;
    }

    @Test
    public void loadingRunFillsTheBarThenResetsBeforeTellingTheListener() {
        JalraTraVideoLoadingProgressBar bar = newBar();
        bar.startLoading(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("end@0;", events.toString());
    }

    @Test
    public void stoppedRunIsReportedAsCancelOnAResetBar() {
        JalraTraVideoLoadingProgressBar bar = newBar();
        bar.startLoading(1000);
        bar.setProgress(30);
        bar.stopLoading();
        assertTrue(events.toString(), events.toString().startsWith("cancel@0;"));
        assertEquals(0, bar.getProgress());
    }
}
