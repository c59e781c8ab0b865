package com.kwai.performance.fluency.startup.monitor.tracker;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {

    @Test
    public void onlyTheFirstCrashIsHandledAndEveryOneGoesOnToThePreviousHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        List<Throwable> handled = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            CrashTracker.UncaughtCrashHandler handler = new CrashTracker.UncaughtCrashHandler(
                    (t, e) -> e instanceof IllegalStateException,
                    (t, e) -> {
                        handled.add(e);
                        return Unit.INSTANCE;
                    });
            Throwable ignored = new IllegalStateException();
            Throwable first = new RuntimeException("first");
            Throwable second = new RuntimeException("second");
            handler.uncaughtException(Thread.currentThread(), ignored);
            handler.uncaughtException(Thread.currentThread(), first);
            handler.uncaughtException(Thread.currentThread(), second);

            assertEquals(List.of(first), handled);
            assertEquals(List.of(ignored, first, second), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
