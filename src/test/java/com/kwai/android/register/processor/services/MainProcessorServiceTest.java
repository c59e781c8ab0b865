package com.kwai.android.register.processor.services;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.kwai.android.register.processor.impl.MainProcessProcessorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainProcessorServiceTest {

    @Test
    public void everyBindGetsItsOwnMainProcessBinder() {
        MainProcessorService service = Robolectric.buildService(MainProcessorService.class).create().get();
        IBinder first = service.onBind(new Intent());
        IBinder second = service.onBind(new Intent());
        assertTrue(first instanceof MainProcessProcessorImpl);
        assertTrue(second instanceof MainProcessProcessorImpl);
        assertNotSame(first, second);
    }
}
