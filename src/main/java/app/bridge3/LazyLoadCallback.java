/*
 * Sits between a LazyBridgeModule's loader and the waiting caller. On success it caches the module
 * in the lazy module's volatile field, so later calls skip loading, and then forwards the module.
 * A null module is reported as an error. PatchProxy.onMethodExit closes each method's listener
 * call.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

public final class LazyLoadCallback implements LazyBridgeModule.ModuleLoadCallback {

  public final LazyBridgeModule lazyModule;
  public final LazyBridgeModule.ModuleLoadCallback callback;

  @Override
  public void onError() {
    if (PatchProxy.applyVoidWithListener(null, this, LazyLoadCallback.class, "2")) {
      return;
    }
    this.callback.onError();
    PatchProxy.onMethodExit(LazyLoadCallback.class, "2");
  }

  @Override
  public void onLoaded(Object o) throws IllegalAccessException, InvocationTargetException {
    BridgeModule module = (BridgeModule) o;
    if (!PatchProxy.applyVoidOneRefsWithListener(module, this, LazyLoadCallback.class, "1")) {
      if (module != null) {
        LazyBridgeModule target = this.lazyModule;
        // This is the same monitor that BridgeMethodInvoker rechecks under, so a caller waiting
        // there sees the stored module.
        synchronized (target) {
          target.module = module;
          Unit unit = Unit.INSTANCE;
        }

        this.callback.onLoaded(module);
      } else {
        // Nothing is cached on this path, so the next call tries loading again.
        this.callback.onError();
      }
      PatchProxy.onMethodExit(LazyLoadCallback.class, "1");
    }
  }

  public LazyLoadCallback(LazyBridgeModule lazyModule, LazyBridgeModule.ModuleLoadCallback callback) {
      this.lazyModule = lazyModule;
      this.callback = callback;
  }


}
