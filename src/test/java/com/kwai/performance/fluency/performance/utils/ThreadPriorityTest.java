package com.kwai.performance.fluency.performance.utils;

import static org.junit.Assert.assertEquals;

import com.kwai.performance.cpu.optimize.DuUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPriorityTest {

    @Test
    public void withoutTheNativeLibrariesTheHelpersStayOff() {
        assertEquals(0L, ThreadPriority.INSTANCE.getNativePeer(Thread.currentThread()));
        assertEquals(false, DuUtils.nativeLoaded);
    }
}
