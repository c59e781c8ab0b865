/*
 * Handles a policy response for an upload. It applies the response's log policy and next request
 * period to the shared uploader, then deletes the given operations from the uploader's store when
 * a store is present.
 */
package com.velbeno.gifshow.log;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.realtime.Operation;

import logging.EventUploader;
import policy.PolicyResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LogPolicyConsumer implements Consumer {
    public final EventUploader uploader;
    public final List operations;

    public LogPolicyConsumer(EventUploader uploader, List operations) {
        this.uploader = uploader;
        this.operations = operations;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value of any other type throws ClassCastException here.
        PolicyResult result = (PolicyResult) value;
        if (PatchProxy.applyVoidOneRefs(result, this, LogPolicyConsumer.class, "1")) {
            return;
        }
        uploader.applyPolicy(result.mLogPolicy);
        uploader.requestPeriodMs = result.mNextRequestPeriodInMs;
        if (uploader.store.isPresent()) {
            // An element that is not an Operation throws ClassCastException partway through the
            // deletions.
            for (Operation operation : (List<Operation>) operations) {
                uploader.store.get().delete(operation);
            }
        }
    }
}
