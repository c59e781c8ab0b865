package com.kwai.android.register.processor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import com.kwai.android.register.ISuicideCallback;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void theSelfKillingServiceWarnsItsCallbacksTenSecondsAfterStartUnlessCancelled() {
        SuicideProcessorService service = Robolectric.buildService(SuicideProcessorService.class).create().get();
        int[] warned = new int[1];
        Binder binder = new Binder();
        service.registerSuicideCallback$lib_register_release(new ISuicideCallback() {
            public void onSuicide() { warned[0]++; }
            public IBinder asBinder() { return binder; }
        });
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0, warned[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, warned[0]);
        service.scheduleToDie$lib_register_release();
        service.cancelDieSchedule$lib_register_release();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(1, warned[0]);
    }
}
