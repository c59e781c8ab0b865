package com.kwai.sdk.eve.internal.common.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.timing.NanoClock;
import app.timing.TimeRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Times the steps of a task: start() begins a run (once until stop), each lap(tag) is the range
 * from the previous lap, and stop(tag) takes the last lap and ends the run. The ranges are kept
 * by tag.
 */
public class StopWatch {
    public final Function0<Long> ticker;
    public final Map<String, Record> records = new LinkedHashMap<>();
    private long lapStart = -1;

    public StopWatch(Function0<Long> ticker) {
        this.ticker = ticker;
    }

    public StopWatch(Function0<Long> ticker, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? NanoClock.getClock() : ticker);
    }

    public synchronized void start() {
        if (lapStart < 0) {
            lapStart = ticker.invoke();
        }
    }

    public synchronized TimeRange lap(String tag) {
        return take(tag);
    }

    public synchronized TimeRange stop(String tag) {
        TimeRange range = take(tag);
        lapStart = -1;
        return range;
    }

    private TimeRange take(String tag) {
        if (lapStart < 0) {
            throw new IllegalStateException("stop watch not started: " + tag);
        }
        long now = ticker.invoke();
        TimeRange range = new TimeRange(tag, lapStart, now);
        Record record = records.get(tag);
        if (record == null) {
            record = new Record();
            records.put(tag, record);
        }
        record.ranges.add(range);
        lapStart = now;
        return range;
    }

    /** The ranges timed under one tag. */
    public static final class Record {
        public final List<TimeRange> ranges = new ArrayList<>();

        @Override
        public String toString() {
            return ranges.toString();
        }
    }
}
