/*
 * Holds a named invocation's arguments plus weak references to a callback and up to two
 * containers, so keeping these params does not stop those objects being collected.
 */
package garrara;

import container.BaseContainer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class InvokeParams {
  public String name;

  public Object[] args;

  public WeakReference<BaseContainer.Callback> callbackRef;

  public WeakReference<BaseContainer> ownerRef;

  public WeakReference<BaseContainer> secondOwnerRef;

  public InvokeParams(String name, Object[] args, BaseContainer.Callback callback, BaseContainer container, boolean direct2Meta) {
    this.name = name;
    this.args = args;
    this.callbackRef = new WeakReference<>(callback);
    // This constructor fills exactly one owner slot: secondOwnerRef when direct2Meta is true,
    // otherwise ownerRef. The other slot stays null, so readers must null-check both.
    if (direct2Meta) {
      this.secondOwnerRef = new WeakReference<>(container);
    } else {
      this.ownerRef = new WeakReference<>(container);
    }
  }

  /**
   * This constructor fills both owner slots at once, with the first container in ownerRef and the
   * second in secondOwnerRef.
   */
  public InvokeParams(String name, Object[] args, BaseContainer.Callback callback, BaseContainer baseDorlaTec, BaseContainer baseContainer) {
    this.name = name;
    this.args = args;
    this.callbackRef = new WeakReference<>(callback);
    this.ownerRef = new WeakReference<>(baseDorlaTec);
    this.secondOwnerRef = new WeakReference<>(baseContainer);
  }

  public Object[] getArgs() {
    return args;
  }

  public String getName() {
    return name;
  }

  public BaseContainer.Callback getCallback() {
    // If PatchProxy returns anything other than the PatchProxyResult.class marker, that value
    // replaces the normal lookup.
    Object result = PatchProxy.apply(null, this, InvokeParams.class, "6");
    if (result != PatchProxyResult.class) {
      return (BaseContainer.Callback) result;
    }
    // Returns null when the reference is missing or its callback has already been collected.
    if (callbackRef != null && callbackRef.get() != null) {
      return callbackRef.get();
    }
    return null;
  }
}
