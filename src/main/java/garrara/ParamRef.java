/*
 * Carries arguments and a weakly held callback. getCallback yields null when no reference was set
 * or its callback was collected, unless PatchProxy supplies a value.
 */
package garrara;

import container.BaseContainer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class ParamRef {
  public Object[] args;

  public WeakReference<BaseContainer.Callback> callbackRef;

  public Object[] getArgs() {
    return args;
  }

  public BaseContainer.Callback getCallback() {
    Object result = PatchProxy.apply(null, this, ParamRef.class, "2");
    if (result != PatchProxyResult.class) {
      return (BaseContainer.Callback) result;
    }
    if (callbackRef == null) {
      return null;
    }
    return callbackRef.get();
  }
}
