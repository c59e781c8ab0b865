/*
 * Bridges a lazily loaded module back into a pending bridge call. It holds the invoker, target
 * method, ready-built argument array and caller callback; once the module is loaded it runs the
 * same reflective dispatch a plain module would get. If loading fails, it reports an error to the
 * caller instead.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeInvocationCallback implements LazyBridgeModule.ModuleLoadCallback {

  public final BridgeMethodInvoker invoker;
  public final Method method;
  public final Object[] args;
  public final BridgeCallback callback;

  @Override
  public void onError() {
    if (!PatchProxy.applyVoid(null, this, BridgeInvocationCallback.class, "2")) {
      BridgeCallback callback = this.callback;
      if (callback != null) {
          // Error code 301 marks a load failure; the message names the class of the invoker's
          // target object. A null callback means the failure goes unreported.
          callback.onError(301, "lazyBridgeModule loadError: " + String.valueOf(this.invoker.obj.getClass()), null);
      }
    }
  }

  @Override
  public void onLoaded(Object o) throws IllegalAccessException, InvocationTargetException {
    BridgeModule module = (BridgeModule) o;
    if (!PatchProxy.applyVoidOneRefs(module, this, BridgeInvocationCallback.class, "1")) {
        BridgeMethodInvoker invoker = this.invoker;
        if (module == null) {
            Intrinsics.throwNpe();
        }

      // The arguments were resolved before loading began, so the call runs with exactly the values
      // built for it.
      invoker.dispatch(module, this.method, this.args, this.callback);
    }
  }

  public BridgeInvocationCallback(BridgeMethodInvoker invoker, Method method, Object[] args, BridgeCallback callback) {

      this.invoker = invoker;
      this.method = method;
      this.args = args;
      this.callback = callback;
  }


}
