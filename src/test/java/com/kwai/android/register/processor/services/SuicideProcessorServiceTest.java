package com.kwai.android.register.processor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import com.kwai.android.register.ISuicideCallback;
import com.kwai.android.register.processor.impl.SuicideProcessProcessorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SuicideProcessorServiceTest {
    static class Callback implements ISuicideCallback {
        final AtomicInteger calls = new AtomicInteger();
        final Binder binder = new Binder();

        @Override
        public void onSuicide() {
            calls.incrementAndGet();
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }

    @Test
    public void callbacksHearOfTheEndTenSecondsAfterCreateUnlessCancelled() {
        SuicideProcessorService service = Robolectric.buildService(SuicideProcessorService.class).create().get();
        assertTrue(service.onBind(null) instanceof SuicideProcessProcessorImpl);
        Callback callback = new Callback();
        service.registerSuicideCallback$lib_register_release(callback);

        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0, callback.calls.get());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, callback.calls.get());

        service.scheduleToDie$lib_register_release();
        service.cancelDieSchedule$lib_register_release();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, callback.calls.get());
    }
}
