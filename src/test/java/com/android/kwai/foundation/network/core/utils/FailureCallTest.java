package com.android.kwai.foundation.network.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.foundation.network.ThreadType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FailureCallTest {

    static class Recorder implements IRpcService.Callback<String> {
        final List<String> calls = new ArrayList<>();
        Exception failure;

        @Override
        public void onSuccess(String result) {
            calls.add("success");
        }

        @Override
        public void onFailure(Exception e, Object result) {
            failure = e;
            calls.add("failure:" + result);
        }

        @Override
        public void onComplete(boolean success) {
            calls.add("complete:" + success);
        }
    }

    @Test
    public void currentThreadCallsFailureThenCompleteAtOnce() {
        Recorder recorder = new Recorder();
        IllegalStateException error = new IllegalStateException("boom");
        new FailureCall().callFailure(error, "body", recorder, ThreadType.Current);
        assertEquals(2, recorder.calls.size());
        assertEquals("failure:body", recorder.calls.get(0));
        assertEquals("complete:false", recorder.calls.get(1));
        assertSame(error, recorder.failure);
    }

    @Test
    public void mainThreadPostsAndWrapsNonExceptionThrowable() {
        Recorder recorder = new Recorder();
        ShadowLooper.pauseMainLooper();
        Error error = new Error("fatal");
        new FailureCall().callFailure(error, null, recorder, ThreadType.Main);
        assertTrue(recorder.calls.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals("complete:false", recorder.calls.get(1));
        assertTrue(recorder.failure instanceof RuntimeException);
        assertSame(error, recorder.failure.getCause());
    }

    @Test
    public void nullCallbackIsIgnored() {
        new FailureCall().callFailure(new Exception("x"), null, null, ThreadType.Current);
    }
}
