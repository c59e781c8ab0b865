/*
 * Wraps a TKViewContainer as an ElveLiaApi, forwarding data, invoker, evaluation and close calls,
 * and owns the DownloadDispatcher2 handed to the latest evaluate call until a newer one or close
 * destroys it.
 */
package app.zalnedex;

import android.widget.FrameLayout;

import com.kuaishou.tachikoma.api.TKViewContainer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import tkcallback.DownloadDispatcher2;

public class ZalnedexViewWrap implements tkapi.ElveLiaApi {
  public TKViewContainer elveLia;
  /**
   * Holds the dispatcher from the most recent evaluate; it is destroyed when replaced and on
   * close, and may be null.
   */
  public DownloadDispatcher2 pendingHandle;

  public ZalnedexViewWrap(TKViewContainer view) {
    elveLia = view;
    Log.info("ElveLiaContainerWrap", "ElveLiaContainerWrap: " + view + ", " + this);
  }

  @Override
  public tkapi.ElveLiaApi getContainer() {
    // The wrapper serves as its own container, so getContainer returns this same object.
    return this;
  }

  @Override
  public FrameLayout getView() {
    return elveLia;
  }

  @Override
  public void setData(Object... data) {

    if (PatchProxy.applyVoidOneRefs(data, this, ZalnedexViewWrap.class, "1")) {
      return;
    }
    elveLia.setData(data);
  }

  @Override
  public void setIJS2NativeInvoker(tkapi.ElveLiaApi.NativeInvoker invoker) {

    if (PatchProxy.applyVoidOneRefs(invoker, this, ZalnedexViewWrap.class, "2")) {
      return;
    }
    elveLia.setIJS2NativeInvoker(invoker);
  }

  @Override
  public void close() {

    if (PatchProxy.applyVoid(null, this, ZalnedexViewWrap.class, "4")) {
      return;
    }
    Log.info("ElveLiaContainerWrap", "close: " + this);
    elveLia.close();

    // Clearing the field after destroy keeps a second close from destroying the same dispatcher
    // twice.
    if (pendingHandle != null) {
      pendingHandle.destroy();
      pendingHandle = null;
    }
  }

  @Override
  public Object evaluate(String script, String sourceInfo, DownloadDispatcher2 customRequireProperty) {
    Object result = PatchProxy.applyThreeRefs(script, sourceInfo, customRequireProperty, this, ZalnedexViewWrap.class, "3");
    if (result != PatchProxyResult.class) {
      return result;
    }

    // The previous dispatcher is destroyed before the new one is stored, so this wrapper keeps at
    // most one alive.
    if (pendingHandle != null) {
      pendingHandle.destroy();
    }
    pendingHandle = customRequireProperty;
    return elveLia.evaluate(script, sourceInfo, customRequireProperty);
  }
}
