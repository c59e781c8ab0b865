package com.kwai.live.sydabex.wish.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveSydabexWishListProgressBarTest {

    private static LiveSydabexWishListProgressBar.ProgressSegment segment(LiveSydabexWishListProgressBar bar, int width, int value, int max) {
        LiveSydabexWishListProgressBar.ProgressSegment segment = bar.new ProgressSegment();
        segment.width = width;
        segment.value = value;
        segment.max = max;
        bar.segments.add(segment);
        return segment;
    }

    @Test
    public void progressWidthCountsFullSegmentsAndGapsUpToTheLastOneWithProgress() {
        LiveSydabexWishListProgressBar bar = new LiveSydabexWishListProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertEquals(0, bar.getProgressWidth());

        segment(bar, 100, 10, 10);
        segment(bar, 100, 50, 100);
        segment(bar, 100, 0, 100);
        assertEquals(100 + bar.segmentGap + 50, bar.getProgressWidth());
    }

    @Test
    public void nothingFilledMeasuresOnlyTheFirstSegmentsZeroFill() {
        LiveSydabexWishListProgressBar bar = new LiveSydabexWishListProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        segment(bar, 100, 0, 10);
        segment(bar, 100, 0, 10);
        assertEquals(0, bar.getProgressWidth());
    }
}
