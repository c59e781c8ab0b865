package com.kwai.library.wolverine.impl;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** A level threshold is read from its JSON keys "lowBoundClose" and "level". */
public class WolverinePerformanceLevelItemConfigTest {

    @Test
    public void levelThresholdIsReadFromJson() {
        WolverinePerformanceLevelItemConfig[] items = new Gson().fromJson(
                "[{\"lowBoundClose\":0,\"level\":\"LOW\"},{\"lowBoundClose\":60,\"level\":\"HIGH\"}]",
                WolverinePerformanceLevelItemConfig[].class);
        assertEquals((Object) 60, items[1].getLowBound());
        assertEquals(WolverinePerformanceLevel.HIGH, items[1].getScore());
        assertEquals(WolverinePerformanceLevel.LOW, items[0].getScore());
    }
}
