/*
 * A UI manager module for an NsrThemedReactContext that handles a few calls and ignores the rest.
 * setViewLocalData is forwarded to the UIManagerModule of the context's catalyst instance, or
 * queued in the view tag's pending runnables until that instance exists. resolveView reads the
 * context's view hierarchy, and getEventDispatcher builds an NsrEventDispatcher. The other view,
 * layout, measuring and root view methods shown are empty or return 0 or null.
 */
package com.facebook.react.views.nsr.uimanager;

import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.facebook.react.views.nsr.module.NsrEventDispatcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.debug.NotThreadSafeViewHierarchyUpdateDebugListener;

import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nsr.NsrThemedReactContext;

import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModuleListener;

public class NsrUIManagerModule extends UIManagerModule {
  public NsrThemedReactContext mNsrThemedReactContext;

  public NsrUIManagerModule(NsrThemedReactContext nsrThemedReactContext) {
    // The base class gets a new ReactApplicationContext around the themed context and an empty
    // view manager list.
    super(new ReactApplicationContext(nsrThemedReactContext), java.util.Collections.emptyList(), -1);
    mNsrThemedReactContext = nsrThemedReactContext;
  }

  @Override
  public void setViewLocalData(final int i, final Object data) {
    if (PatchProxy.isSupport(NsrUIManagerModule.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), data, this, NsrUIManagerModule.class, "2")) {
      return;
    }
    if (mNsrThemedReactContext.getCatalystInstance() != null) {
      // Goes to the catalyst instance's own UIManagerModule, not to this one.
      mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class).setViewLocalData(i, data);
    } else {
      Set<Runnable> pendingRunnables = mNsrThemedReactContext.getPendingRunnables(i);
      // When no pending set exists for the tag, the data is dropped; otherwise the deferred call
      // is added before removePendingRunnables runs for that tag.
      if (pendingRunnables != null) {
        pendingRunnables.add(() -> {
          mNsrThemedReactContext.getCatalystInstance().getNativeModule(UIManagerModule.class).setViewLocalData(i, data);
        });
        mNsrThemedReactContext.removePendingRunnables(i);
      }
    }
  }


  @Override
  public EventDispatcher getEventDispatcher() {
    // PatchProxy.apply returns PatchProxyResult.class when it did not handle the call; any other
    // value is cast and used as the result.
    Object applyOneRefs = PatchProxy.apply(null, this, NsrUIManagerModule.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (EventDispatcher) applyOneRefs;
    }

    // A new NsrEventDispatcher is built on every call and never cached.
    return new NsrEventDispatcher(mNsrThemedReactContext, new ReactApplicationContext(mNsrThemedReactContext));
  }


  @Override
  public View resolveView(int tag) {

    // Unlike getEventDispatcher, this hook is tried only when PatchProxy.isSupport is true.
    if (PatchProxy.isSupport(NsrUIManagerModule.class)) {
      Object applyOneRefs = PatchProxy.applyOneRefs(Integer.valueOf(tag), this, NsrUIManagerModule.class, "3");
      if (applyOneRefs != PatchProxyResult.class) {
        return (View) applyOneRefs;
      }
    }

    // Views come from the themed context's viewHierarchy, not from the base class.
    return mNsrThemedReactContext.viewHierarchy.getViewByTag(tag);
  }

  public Map<String, Long> getUIMemoryStats() {
    Object applyOneRefs = PatchProxy.apply(null, this, NsrUIManagerModule.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Map) applyOneRefs;
    }
    // Returns a fresh empty map, never null, unlike the getters at the end.
    return new HashMap<>();
  }


  /**
   * UI blocks and listeners are discarded, so nothing queued through them ever runs here.
   */
  @Override
  public void addUIBlock(UIBlock uIBlock) {
  }

  @Override
  public void addUIManagerListener(UIManagerModuleListener uIManagerListener) {
  }

  @Override
  public void clearJSResponder() {
  }

  @Override
  public void configureNextLayoutAnimation(ReadableMap readableMap, Callback callback, Callback callback2) {
  }

  /**
   * View creation and the batch variants are no-ops, so JS view operations leave no trace in this
   * module.
   */
  @Override
  public void createView(int i, String str, int i2, ReadableMap readableMap) {
  }

  public void createViewBatch(int i, ReadableArray readableArray) {
  }

  public void deleteViewBatch(int i, ReadableArray readableArray) {
  }

  @Override
  public void dismissPopupMenu() {
  }

  /**
   * Commands are dropped without reaching any view manager.
   */
  @Override
  public void dispatchCommand(int i, int i2, ReadableArray readableArray) {
  }

  @Override
  public void dispatchCommand(int i, String str, ReadableArray readableArray) {
  }

  public void dispatchViewManagerCommand(int i, int i2, ReadableArray readableArray) {
  }

  public void dispatchViewManagerStringCommand(Double d, String str, ReadableArray readableArray) {
  }

  public void enableDataView(boolean z) {
  }

  public void endBatch() {
  }

  @Override
  public String getName() {
    return "UIManager";
  }

  @Override
  public Map<String, Object> getConstants() {
    // Null rather than an empty map, so callers must handle absent constants.
    return null;
  }

  /**
   * The callback is never called, so a caller waiting on it gets no reply; the measure methods
   * below behave the same.
   */
  @Override
  public void findSubviewIn(int i, ReadableArray readableArray, Callback callback) {
  }

  @Override
  public void invalidateNodeLayout(int i) {
  }

  public WritableMap lazilyLoadView(String str) {
    return null;
  }

  @Override
  public void manageChildren(int i, ReadableArray readableArray, ReadableArray readableArray2, ReadableArray readableArray3, ReadableArray readableArray4, ReadableArray readableArray5) {
  }

  @Override
  public void measure(int i, Callback callback) {
  }

  @Override
  public void measureInWindow(int i, Callback callback) {
  }

  @Override
  public void measureLayout(int i, int i2, Callback callback, Callback callback2) {
  }

  @Override
  public void measureLayoutRelativeToParent(int i, Callback callback, Callback callback2) {
  }

  /**
   * NSR match and update notices are accepted and ignored.
   */
  public void notifyNsrMatch(int i, boolean matched) {

  }

  public void notifyNsrUpdate(int id) {

  }

  @Override
  public void onBatchComplete() {
  }

  @Override
  public void onHostResume() {
  }

  public void playTouchSound() {
  }

  public void preComputeConstantsForViewManager(List<String> list) {
  }

  @Override
  public void prependUIBlock(UIBlock uIBlock) {
  }

  @Override
  public void profileNextBatch() {
  }

  @Override
  public <T extends View> int addRootView(T t) {
    // Every root view gets tag 0, and removeRootView below does nothing with it.
    return 0;
  }

  @Override
  public <T extends View> int addRootView(T t, WritableMap writableMap, String str) {
    return 0;
  }

  @Override
  public void removeRootView(int i) {
  }

  public void removeRootViewByNative(int i) {
  }

  @Override
  public void removeSubviewsFromContainerWithID(int i) {
  }

  @Override
  public void removeUIManagerListener(UIManagerModuleListener uIManagerListener) {
  }

  @Override
  public void replaceExistingNonRootView(int i, int i2) {
  }

  @Override
  public int resolveRootTagFromReactTag(int i) {
    // Maps any tag to root tag 0.
    return 0;
  }

  @Override
  public void sendAccessibilityEvent(int i, int i2) {
  }

  /**
   * Empty, like every method from here through viewIsDescendantOf; showPopupMenu and
   * viewIsDescendantOf never call their callbacks.
   */
  public void setAllowImmediateUIOperationExecution(boolean z) {
  }

  @Override
  public void setChildren(int i, ReadableArray readableArray) {
  }

  @Override
  public void setJSResponder(int i, boolean z) {
  }

  @Override
  public void setLayoutAnimationEnabledExperimental(boolean z) {
  }

  @Override
  public void setViewHierarchyUpdateDebugListener(NotThreadSafeViewHierarchyUpdateDebugListener viewHierarchyUpdateDebugListener) {
  }

  @Override
  public void showPopupMenu(int i, ReadableArray readableArray, Callback callback, Callback callback2) {
  }

  @Override
  public void synchronouslyUpdateViewOnUIThread(int i, ReadableMap readableMap) {
  }

  @Override
  public void updateNodeSize(int i, int i2, int i3) {
  }

  public void updateRootLayoutSpecs(int i, int i2, int i3) {
  }

  @Override
  public void updateView(int i, String str, ReadableMap readableMap) {
  }

  public void updateViewBatch(int i, ReadableArray readableArray) {
  }


  @Override
  public void viewIsDescendantOf(int i, int i2, Callback callback) {
  }

  /**
   * From here on every getter returns null, so callers must not dereference what they get.
   */
  public NativeViewHierarchyManager getNativeViewHierarchyManager() {
    return null;
  }

  @Override
  public Map<String, Long> getPerformanceCounters() {
    return null;
  }

  @Override
  public UIManagerModule.CustomEventNamesResolver getDirectEventNamesResolver() {
    return null;
  }

  public ReactShadowNode getReactShadowNode(int i) {
    return null;
  }

  @Override
  public UIImplementation getUIImplementation() {
    return null;
  }

  @Override
  public ViewManagerRegistry getViewManagerRegistry_DO_NOT_USE() {
    return null;
  }

  @Override
  public WritableMap getDefaultEventTypes() {
    return null;
  }

  @Override
  public WritableMap getConstantsForViewManager(String str) {
    return null;
  }

}
