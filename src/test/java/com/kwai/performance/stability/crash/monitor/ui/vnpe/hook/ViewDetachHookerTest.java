package com.kwai.performance.stability.crash.monitor.ui.vnpe.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewhook.HookedSparseArray;
import viewhook.ViewAttachListener;

@RunWith(RobolectricTestRunner.class)
public class ViewDetachHookerTest {

    @Test
    public void onceHookedViewsGettingAndLosingTheirIdsAreReported() {
        List<String> events = new ArrayList<>();
        ViewDetachHooker hooker = new ViewDetachHooker(new ViewAttachListener() {
            @Override
            public void onViewAttached(View view) {
                events.add("attached");
            }

            @Override
            public void onViewDetached(View view) {
                events.add("detached");
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        SparseArray<Object> ids = new HookedSparseArray<>(hooker, new SparseArray<>());
        ids.put(1, view);
        assertEquals(0, events.size());

        assertTrue(hooker.hook());
        assertTrue(hooker.isHookSuccess());
        ids.put(2, new java.lang.ref.WeakReference<>(view));
        ids.remove(2);
        ids.remove(3);
        assertEquals(List.of("attached", "detached"), events);
    }
}
