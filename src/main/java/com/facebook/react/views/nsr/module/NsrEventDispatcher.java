package com.facebook.react.views.nsr.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcherImpl;

import java.util.Set;

import nsr.NsrThemedReactContext;

/**
 * Event dispatcher of a pre-rendered (Nsr) page: events go to the UI manager of the attached
 * catalyst instance; before that they are queued through the view's pending set (dropped when it has none).
 */
public class NsrEventDispatcher extends EventDispatcherImpl {
    public final NsrThemedReactContext mNsrThemedReactContext;

    public NsrEventDispatcher(NsrThemedReactContext nsrThemedReactContext, ReactApplicationContext reactContext) {
        super(reactContext);
        mNsrThemedReactContext = nsrThemedReactContext;
    }

    @Override
    public void dispatchEvent(final Event event) {
        if (mNsrThemedReactContext.getCatalystInstance() != null) {
            mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(event);
            return;
        }
        int viewTag = event.getViewTag();
        Set<Runnable> pendingRunnables = mNsrThemedReactContext.getPendingRunnables(viewTag);
        if (pendingRunnables != null) {
            pendingRunnables.add(() -> mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class)
                    .getEventDispatcher().dispatchEvent(event));
            mNsrThemedReactContext.removePendingRunnables(viewTag);
        }
    }
}
