/*
 * An RCTEventEmitter bound to an NsrThemedReactContext. receiveEvent forwards to the catalyst
 * instance's JS RCTEventEmitter, or, before that instance exists, adds the forwarding call to the
 * view tag's pending runnables. Touch batches are ignored.
 */
package com.facebook.react.views.nsr.module;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import java.util.Set;

import nsr.NsrThemedReactContext;

public class NsrRCTEventEmitter implements RCTEventEmitter{
    /**
     * Must be non-null, as receiveEvent dereferences it without a check.
     */
    public NsrThemedReactContext mNsrThemedReactContext;

    public NsrRCTEventEmitter(NsrThemedReactContext nsrThemedReactContext) {
        mNsrThemedReactContext = nsrThemedReactContext;
    }

    @Override
    public void receiveEvent(final int viewTag, final String eventName, final WritableMap event) {
        if (PatchProxy.isSupport(NsrRCTEventEmitter.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(viewTag), eventName, event, this, NsrRCTEventEmitter.class, "1")) {
            return;
        }
        if (mNsrThemedReactContext.getCatalystInstance() != null) {
            mNsrThemedReactContext.getCatalystInstance().getJSModule(RCTEventEmitter.class).receiveEvent(viewTag, eventName, event);
        } else {
            Set<Runnable> pendingRunnables = mNsrThemedReactContext.getPendingRunnables(viewTag);
            // A null pending set drops the event. The runnable is added before
            // removePendingRunnables is called for the same tag, the same order the profile and UI
            // manager modules use.
            if (pendingRunnables != null) {
                pendingRunnables.add(() -> {
                    mNsrThemedReactContext.getCatalystInstance().getJSModule(RCTEventEmitter.class).receiveEvent(viewTag, eventName, event);
                });
                mNsrThemedReactContext.removePendingRunnables(viewTag);
            }
        }
    }

    /**
     * Empty: touches sent through this emitter are discarded.
     */
    @Override
    public void receiveTouches(String str, WritableArray writableArray, WritableArray writableArray2) {
    }
}
