package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.yoda.kernel.YodaException;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yoda.YodaResponse;

@RunWith(RobolectricTestRunner.class)
public class BridgeResultMapperTest {

    @Test
    public void onlyResultOneBecomesJsonOtherResultsBecomeAYodaErrorWithNonNullText() {
        YodaResponse ok = new YodaResponse();
        ok.mResult = 1;
        String json = ((Observable<String>) BridgeResultMapper.INSTANCE.apply(ok)).blockingFirst();
        assertTrue(json, json.contains("\"result\":1"));

        YodaResponse failed = new YodaResponse();
        failed.mResult = 125002;
        Throwable error = ((Observable<?>) BridgeResultMapper.INSTANCE.apply(failed)).materialize().blockingFirst().getError();
        assertEquals(125002, ((YodaException) error).getCode());
        assertEquals("", error.getMessage());
    }
}
