package com.velbeno.gifshow.detail.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScaleAnimSeekBarTest {

    private ScaleAnimSeekBar newBar() {
        ScaleAnimSeekBar bar = new ScaleAnimSeekBar(RuntimeEnvironment.getApplication());
        bar.setMaxProgress(200);
        bar.layout(0, 0, 400, 20);
        return bar;
    }

    @Test
    public void pressingGrowsTheBarAndReleasingShrinksIt() {
        ScaleAnimSeekBar bar = newBar();
        bar.setSeekBarStatePressed(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, bar.alphaAnimValue, 0.001f);
        assertEquals(1f, bar.secondaryAnimValue, 0.001f);
        bar.setSeekBarStatePressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.alphaAnimValue, 0.001f);
    }

    @Test
    public void animatedProgressEndsAtTheTargetPosition() {
        ScaleAnimSeekBar bar = newBar();
        bar.animateProgress(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(50, bar.getProgress());
        assertEquals(100, bar.progressPosition);
    }

    @Test
    public void progressIsClampedAndWidthOffsetShortensTheTrack() {
        ScaleAnimSeekBar bar = newBar();
        bar.setProgress(500);
        assertEquals(200, bar.getProgress());
        bar.setProgressWidth(100);
        assertEquals(300, bar.progressPosition);
    }
}
