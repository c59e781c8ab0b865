/*
 * An exceptions manager whose report methods only write a log line under the "KdsNsr" tag. None of
 * them calls the base implementation, so reported errors go no further. Each method first offers
 * the call to PatchProxy and returns if it was handled.
 */
package com.facebook.react.views.nsr.module;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.ExceptionsManagerModule;
import com.kwai.robust.PatchProxy;

import logging.ReactLogger;

public class NsrExceptionsManagerModule extends ExceptionsManagerModule {

  /**
   * reactContext is unused; the base class gets the instance manager's dev support manager.
   */
  public NsrExceptionsManagerModule(ReactApplicationContext reactContext, ReactInstanceManager instanceManager) {
    super(instanceManager.getDevSupportManager());
  }

  @Override
  public void reportException(ReadableMap errorMap) {
    if (PatchProxy.applyVoidOneRefs(errorMap, this, NsrExceptionsManagerModule.class, "1")) {
      return;
    }
        // Only a fixed text is logged; the error map's contents are not.
        ReactLogger.log("KdsNsr", "reportException data");

    }

  @Override
  public void reportFatalException(String procName, ReadableArray edList, double edId) {
    // The fatal and soft variants check PatchProxy.isSupport before the three-argument hook, and
    // edId is boxed so it can pass as a reference.
    if (PatchProxy.isSupport(NsrExceptionsManagerModule.class) && PatchProxy.applyVoidThreeRefs(procName, edList, edId, this, NsrExceptionsManagerModule.class, "2")) {
      return;
    }
      ReactLogger.log("KdsNsr", "reportFatalException message:" + procName +
              "stack:" + edList +
              " id:" + edId);
    }

    @Override
  public void reportSoftException(String procName, ReadableArray edList, double edId) {
    if (PatchProxy.isSupport(NsrExceptionsManagerModule.class) && PatchProxy.applyVoidThreeRefs(procName, edList, edId, this, NsrExceptionsManagerModule.class, "3")) {
      return;
    }
      ReactLogger.log("KdsNsr", "reportSoftException message:" + procName +
              "stack:" + edList +
              " id:" + edId);
  }
}
