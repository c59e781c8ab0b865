package app.metrics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntervalTrackerTest {

    @Test
    public void closedIntervalsAddUpAndASecondStartIsIgnored() {
        IntervalTracker tracker = new IntervalTracker("play");
        tracker.startAt(100);
        tracker.startAt(150);
        tracker.stopAt(300);
        tracker.stopAt(400);
        tracker.startAt(1000);
        tracker.stopAt(1050);
        assertEquals(250, tracker.getClosedDuration());
        assertEquals("[100,300] [1000,1050] ", tracker.toString());
    }

    @Test
    public void copyIsIndependentAndKeepsTheOpenInterval() {
        IntervalTracker tracker = new IntervalTracker();
        tracker.startAt(10);
        IntervalTracker copy = tracker.copy();
        copy.stopAt(20);
        assertTrue(tracker.hasOpenInterval());
        assertEquals(0, tracker.getClosedDuration());
        assertEquals(10, copy.getClosedDuration());
    }

    @Test
    public void reopenLastTurnsAnUnendedIntervalBackIntoTheOpenOne() {
        IntervalTracker tracker = new IntervalTracker();
        tracker.startAt(5);
        tracker.stopAt(Long.MAX_VALUE);
        IntervalTracker.reopenLast(tracker);
        assertTrue(tracker.hasOpenInterval());
        assertTrue(tracker.getIntervals().isEmpty());
        assertEquals("[5,INF]", tracker.toString());
    }
}
