package com.velbeno.gifshow.log;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.log.realtime.Operation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.EventUploader;
import policy.PolicyResult;

@RunWith(RobolectricTestRunner.class)
public class LogPolicyConsumerTest {

    @Test
    public void serverAnswerSetsPolicyAndPeriodAndDropsTheSentRecords() throws Exception {
        List<Operation> deleted = new ArrayList<>();
        EventUploader uploader = new EventUploader(deleted::add);
        List<Operation> sent = Arrays.asList(new Operation(1, new byte[0]), new Operation(2, new byte[0]));
        PolicyResult result = new PolicyResult();
        result.mLogPolicy = "DELAY";
        result.mNextRequestPeriodInMs = 30000L;

        new LogPolicyConsumer(uploader, sent).accept(result);

        assertEquals("DELAY", uploader.logPolicy);
        assertEquals(30000L, uploader.requestPeriodMs);
        assertEquals(sent, deleted);
    }
}
