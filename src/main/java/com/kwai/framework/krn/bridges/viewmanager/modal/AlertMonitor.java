/*
 * Exposes timing calls to JavaScript under the module name AlertMonitor and forwards them to the
 * shared SessionTracker. trackInit runs synchronously and returns the string from
 * SessionTracker.trackInit. trackRequestFinish and trackFinishDraw run asynchronously, take a
 * sessionId string and return nothing. Each call checks MonitorSwitch.enabled first and does
 * nothing while it is off.
 */
package com.kwai.framework.krn.bridges.viewmanager.modal;

import alertmonitor.SessionTracker;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import monitorconfig.MonitorSwitch;

@ReactModule(name = "AlertMonitor")
public class AlertMonitor extends KrnBridge {

  public AlertMonitor(@NonNull ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @NonNull
  public String getName() {
    return "AlertMonitor";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String trackInit(String uniqueId, Double timestamp) {
    Object result = PatchProxy.applyTwoRefs(uniqueId, timestamp, this, AlertMonitor.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (!MonitorSwitch.enabled) {
      return "";
    }
    return SessionTracker.INSTANCE.trackInit(uniqueId, timestamp.longValue());
  }

  @ReactMethod
  public void trackRequestFinish(String sessionId, Double timestamp, int code) {
    if (PatchProxy.isSupport(AlertMonitor.class)
        && PatchProxy.applyVoidThreeRefs(sessionId, timestamp, code, this, AlertMonitor.class, "2")) {
      return;
    }
    if (!MonitorSwitch.enabled) {
      return;
    }

    SessionTracker.INSTANCE.trackRequestFinish(sessionId, timestamp.longValue(), code);

  }

  @ReactMethod
  public void trackFinishDraw(String sessionId, Double timestamp) {
    if (PatchProxy.applyVoidTwoRefs(sessionId, timestamp, this, AlertMonitor.class, "3")) {
      return;
    }
    if (!MonitorSwitch.enabled) {
      return;
    }

    SessionTracker.INSTANCE.trackFinishDraw(sessionId, timestamp.longValue());

  }

}
