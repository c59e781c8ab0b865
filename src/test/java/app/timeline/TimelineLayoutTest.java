package app.timeline;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timelinedata.LineInfo;

@RunWith(RobolectricTestRunner.class)
public class TimelineLayoutTest {

    private static long seconds(String day) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00").getTime() / 1000L;
    }

    @Test
    public void mapsEachDayOntoTheTrackAndLabelsMonthChanges() throws Exception {
        TimelineLayout layout = new TimelineLayout();
        layout.lineHeight = 100;
        layout.mediaExtraHeight = 20;
        layout.trackLength = 1000;
        layout.labelMode = 1;
        layout.dayMediaCountMap.put("2024-01-31", 2);
        layout.dayMediaCountMap.put("2024-02-01", 1);
        layout.lineInfoList.add(new LineInfo(1, seconds("2024-01-31"), true));
        layout.lineInfoList.add(new LineInfo(0, seconds("2024-01-31"), false));
        layout.lineInfoList.add(new LineInfo(3, seconds("2024-02-01"), false));
        layout.updateLayout();

        assertEquals(new FloatRange(0f, 220f), layout.dayRangeMap.get("2024-01-31"));
        assertEquals(new FloatRange(220f, 320f), layout.dayRangeMap.get("2024-02-01"));
        assertEquals(0.32f, layout.scrollRatio, 1e-6f);
        // Track ranges are scaled by r / (1 + r).
        assertEquals(220f * 0.32f / 1.32f, layout.dayScrollRangeMap.get("2024-02-01").start(), 1e-3f);
        assertEquals("2024-02-01", layout.rangeDayMap.get(layout.dayScrollRangeMap.get("2024-02-01")));

        List<Pair<String, Float>> labels = layout.getDateLabels();
        assertEquals(2, labels.size());
        assertEquals("01", labels.get(0).getFirst());
        assertEquals(0f, labels.get(0).getSecond(), 0f);
        assertEquals("02", labels.get(1).getFirst());
        assertEquals(220f / 1.32f, labels.get(1).getSecond(), 1e-3f);
    }
}
