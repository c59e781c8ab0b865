/*
 * Sends each event to the UIManagerModule event dispatcher of the themed context's catalyst
 * instance. When the context has no catalyst instance yet, the dispatch is wrapped in a runnable
 * and added to the pending set for the event's view tag.
 */
package com.facebook.react.views.nsr.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.ProfileModule;
import com.kwai.robust.PatchProxy;

import com.facebook.react.uimanager.events.Event;

import java.util.Set;

import nsr.NsrThemedReactContext;

public class NsrProfileModule extends ProfileModule {

  public final NsrThemedReactContext mNsrThemedReactContext;

  public NsrProfileModule(NsrThemedReactContext nsrThemedReactContext) {
    // The base class receives a new ReactApplicationContext wrapping the themed context, not the
    // themed context itself.
    super(new ReactApplicationContext(nsrThemedReactContext));
    mNsrThemedReactContext = nsrThemedReactContext;
  }

  @Override
  public void dispatchEvent(final Event reactEvent) {
    if (PatchProxy.applyVoidOneRefs(reactEvent, this, NsrProfileModule.class, "1")) {
      return;
    }
    // With no context the event is dropped.
    if (mNsrThemedReactContext == null) {
      return;
    }
    if (mNsrThemedReactContext.getCatalystInstance() != null) {
      mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class)
              .getEventDispatcher().dispatchEvent(reactEvent);
    } else {
      // Without a catalyst instance yet, defer the dispatch until the view's pending work runs.
      int viewTag = reactEvent.getViewTag();
      Set<Runnable> pendingRunnables = mNsrThemedReactContext.getPendingRunnables(viewTag);
      // If the context has no set for this tag, the event is dropped. The lambda reads the
      // catalyst instance when it runs, not now.
      if (pendingRunnables != null) {
        pendingRunnables.add(() -> mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class)
                .getEventDispatcher().dispatchEvent(reactEvent));
        mNsrThemedReactContext.removePendingRunnables(viewTag);
      }
    }
  }
}
