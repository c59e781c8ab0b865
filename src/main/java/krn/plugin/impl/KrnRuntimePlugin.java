/*
 * Answers runtime queries about KRN: whether it is enabled or available, read from two gates in
 * RuntimeConfig's feature switches, and whether any React engine has reached READY. It also
 * forwards log messages to KrnInitializer and errors to KrnErrorHandler. Every method except
 * isPluginAvailable and setImpl first lets PatchProxy supply a result or swallow the call.
 */
package krn.plugin.impl;

import android.view.View;

import app.krn3.KrnInitializer;
import krn.plugin.KrnPluginApi;
import eo.RuntimeConfig;
import app.monitor.KrnErrorHandler;
import plugin.Plugin;

import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import krn.KrnReactInstance;

/**
 * krn 模块的一些业务接口
 */
public class KrnRuntimePlugin implements KrnPluginApi {

  @Override
  public boolean isEnabled() {
    // The proxy's result is cast to Boolean, so a replacement result must be a Boolean.
    Object result = PatchProxy.apply(null, this, KrnRuntimePlugin.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return RuntimeConfig.instance.getFeatureSwitches().getEnableGate().isEnabled();
  }

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(null, this, KrnRuntimePlugin.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return RuntimeConfig.instance.getFeatureSwitches().getAvailableGate().isEnabled();
  }

  @Override
  public boolean isReady() {
    Object result = PatchProxy.apply(null, this, KrnRuntimePlugin.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    List<KrnReactInstance> reactInstances = RuntimeConfig.instance.getEngineRegistry().getInstances(JsFramework.REACT);
    // The loop returns on the first instance whose state is at least READY; with no instances, or
    // none that far along, the result is false.
    for (KrnReactInstance reactInstance : reactInstances) {
      if (reactInstance.getState().isAtLeast(KrnReactInstanceState.READY)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void logMessage(String message) {
    if (PatchProxy.applyVoidOneRefs(message, this, KrnRuntimePlugin.class, "4")) {
      return;
    }
    KrnInitializer.getInstance().logCallSource(message);
  }

  @Override
  public void onError(View errorView, Throwable exception, Object extra) {
    // When the proxy handles the error, KrnErrorHandler never sees it.
    if (PatchProxy.applyVoidThreeRefs(errorView, exception, extra, this, KrnRuntimePlugin.class, "5")) {
      return;
    }
    KrnErrorHandler krnErrorHandler = KrnErrorHandler.INSTANCE;
    krnErrorHandler.handleError(errorView, exception, extra);
  }

  @Override
  public boolean isPluginAvailable() {
    return true;
  }

  @Override
  public void setImpl(Plugin impl) {}
}
