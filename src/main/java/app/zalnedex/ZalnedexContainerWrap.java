/*
 * Adapts a KwaiTKContainer, built in the constructor through KwaiTKContainer.Builder, to the
 * DorlaTec2 interface so callers drive loading, listeners, script calls, JSON conversion and
 * lifecycle through one object. Nearly every method first offers the call to PatchProxy, keyed by
 * this class and a numeric string; a true result from the void hooks, or any result other than
 * PatchProxyResult.class from the value hooks, replaces the normal body. Views returned by
 * invokeScript are wrapped in ZalnedexViewWrap, and emitEvent reaches the RTXNative module through
 * the container's TKContext.
 */
package app.zalnedex;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.kuaishou.ark.rtx.widget.RTXNative;
import com.kuaishou.commercial.tach.container.KwaiTKContainer;
import com.kuaishou.tachikoma.api.TKViewContainer;
import com.kuaishou.tachikoma.api.container.TKContainer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8JsonProxyObject;
import com.tkruntime.v8.V8ObjectProxy;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import app.debug2.DebugPreferenceHolder;
import app.dorlatec.DorlaTec2;

import tkapi.CommentTextPresenter;
import tkapi.ContentViewProvider;
import tkapi.ErrorLogger;
import tkapi.ListProvider;
import tkapi.LoadListener;
import tkapi.ContainerEventListener;
import tkapi.PageContext;
import tkapi.TitleViewInflater;

import tkcontext.TKContext;

import com.google.gson.JsonObject;

/**
 * Wraps a KwaiTKContainer behind the DorlaTec2 interface. Most calls pass straight through
 * after the PatchProxy check, and they need container to be non-null.
 */
public class ZalnedexContainerWrap implements DorlaTec2 {
  /**
   * Set in the constructor and public, so outside code can read or replace it; only refresh and
   * the three JSON or proxy converters check it for null before use.
   */
  public KwaiTKContainer container;

  @Override
  public boolean isReady() {
    Object result = PatchProxy.apply(null, this, ZalnedexContainerWrap.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return container.isReady();
  }

  @Override
  public void setVisible(boolean visible) {

    // Some void hooks are guarded by PatchProxy.isSupport and others, such as loadBundle, call
    // applyVoidOneRefs directly; in both forms a true result skips the container call.
    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidOneRefs(visible, this, ZalnedexContainerWrap.class, "4"))) {
      return;
    }

    container.setVisible(visible);
  }

  @Override
  public void setRetainCache(boolean retainCache) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidOneRefs(retainCache, this, ZalnedexContainerWrap.class, "1"))) {
      return;
    }
    container.setRetainCache(retainCache);
  }

  @Override
  public void runDelayed(long delayTime, ErrorLogger callable) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidTwoRefs(delayTime, callable, this, ZalnedexContainerWrap.class, "3"))) {
      return;
    }
    // The delay and the ErrorLogger go to the container unchanged; the time unit of delayTime and
    // the scheduling are decided there.
    container.runDelayed(delayTime, callable);
  }

  @Override
  public void loadBundle(String bundleId) {

    if (PatchProxy.applyVoidOneRefs(bundleId, this, ZalnedexContainerWrap.class, "7")) {
      return;
    }
    container.loadBundle(bundleId);
  }

  @Override
  public void setEventListener(ContainerEventListener eventListener) {

    if (PatchProxy.applyVoidOneRefs(eventListener, this, ZalnedexContainerWrap.class, "6")) {
      return;
    }
    container.setEventListener(eventListener);
  }

  @Override
  public void setTransparent(boolean transparent) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidOneRefs(transparent, this, ZalnedexContainerWrap.class, "8"))) {
      return;
    }
    // In debug builds with a debug server configured the container is never transparent.
    if (SystemUtil.isDebugBuild() && DebugPreferenceHolder.getInstance().isEnabled() && !TextUtils.isEmpty(DebugPreferenceHolder.getInstance().getServerHost()) && !TextUtils.isEmpty(DebugPreferenceHolder.getInstance().getServerBundle())) {
      // Forcing false here means a caller asking for transparency still gets an opaque container
      // while debugging against a server bundle.
      container.setTransparent(false);
    } else
      container.setTransparent(transparent);
  }

  @Override
  public void setBackgroundColor(int color) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidOneRefs(color, this, ZalnedexContainerWrap.class, "9"))) {
      return;
    }

    container.setBackgroundColor(color);
  }

  @Override
  public void setShowLoading(boolean showLoading) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidOneRefs(showLoading, this, ZalnedexContainerWrap.class, "10"))) {
      return;
    }
    container.setShowLoading(showLoading);
  }

  @Override
  public void setCallback(ContentViewProvider callBack) {

    if (PatchProxy.applyVoidOneRefs(callBack, this, ZalnedexContainerWrap.class, "11")) {
      return;
    }

    container.setCallback(callBack);
  }

  @Deprecated
  @Override
  public void removeInitListener(CommentTextPresenter listener) {
    // Unlike the other listener methods this one has no PatchProxy hook, so it always reaches the
    // container.
    container.removeInitListener(listener);
  }

  @Override
  public void setLoadListener(LoadListener listener) {

    if (PatchProxy.applyVoidOneRefs(listener, this, ZalnedexContainerWrap.class, "12")) {
      return;
    }
    container.setLoadListener(listener);
  }

  @Override
  public tkapi.ElveLiaApi invokeScript(tkapi.ElveLiaApi.NativeInvoker ijs2NativeInvoker, TitleViewInflater vm, String script, Object... params) {
    Object result = PatchProxy.applyFourRefs(ijs2NativeInvoker, vm, script, params, this, ZalnedexContainerWrap.class, "13");
    if (result != PatchProxyResult.class) {
      return (tkapi.ElveLiaApi) result;
    }

    // The container's result is cast to TKViewContainer; a null result becomes a null return
    // rather than a wrapper around null.
    TKViewContainer view = (TKViewContainer) container.invokeScript(ijs2NativeInvoker, vm, script, params);
    return (view == null) ? null : (new ZalnedexViewWrap(view));
  }

  @Override
  public void scheduleInvoke(long delay, tkapi.ElveLiaApi.NativeInvoker ijs2NativeInvoker, TitleViewInflater vm, String script, Object... params) {

    // Five arguments exceed the fixed-arity hooks, so they are packed into an Object array for
    // applyVoid, with the varargs params travelling as one element.
    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoid(new Object[] { delay, ijs2NativeInvoker, vm, script, params }, this, ZalnedexContainerWrap.class, "14"))) {
      return;
    }
    container.scheduleInvoke(delay, ijs2NativeInvoker, vm, script, params);
  }

  @Override
  public void invokeAsync(tkapi.ElveLiaApi.NativeInvoker ijs2NativeInvoker, TitleViewInflater vm, String script, Object... params) {

    if (PatchProxy.applyVoidFourRefs(ijs2NativeInvoker, vm, script, params, this, ZalnedexContainerWrap.class, "15")) {
      return;
    }
    container.invokeAsync(ijs2NativeInvoker, vm, script, params);
  }

  @Override
  public void emitEvent(String eventName, Map<String, String> params) {

    if (PatchProxy.applyVoidTwoRefs(eventName, params, this, ZalnedexContainerWrap.class, "16")) {
      return;
    }
    // Looks up the RTXNative module through the container's context.
    TKContainer dorlaTec = container;
    // A null container throws NullPointerException here, before any module lookup starts.
    Objects.requireNonNull(dorlaTec);
    // Lookup order is the container's patch hook, then the context's patch hook, then the real
    // module registry; each later step runs only while the result is still PatchProxyResult.class.
    Object module = PatchProxy.applyOneRefs("RTXNative", dorlaTec, TKContainer.class, "37");
    if (module == PatchProxyResult.class) {
      TKContext tkContext = dorlaTec.context;
      Objects.requireNonNull(tkContext);
      module = PatchProxy.applyOneRefs("RTXNative", tkContext, TKContext.class, "13");
      if (module == PatchProxyResult.class) {
        module = tkContext.core.getModule("RTXNative");
      }
    }
    RTXNative rtxNative = (RTXNative) module;
    if (rtxNative != null) {
      // The event name and params go to runApplication unchanged; when no module is found the
      // event is dropped and only a debug log records it.
      rtxNative.runApplication(eventName, params);
    } else {
      Log.d("DorlaTecWrap", "runApplication failed: " + eventName);
    }
  }

  public ZalnedexContainerWrap(Activity attachActivity, ViewGroup parent, String containerName, String reactName) {
    // Only the container produced by the Builder is kept; the builder itself is not stored.
    this.container = new KwaiTKContainer.Builder(attachActivity, parent, containerName, reactName).container;
    // Logging both the container and this wrapper lets a container be matched to its wrapper in
    // the logs.
    Log.info("DorlaTecWrap", "DorlaTecWrap: " + containerName + ", " + this.container + ", " + this);
  }

  @Override
  public PageContext getPageContext() {
    Object result = PatchProxy.apply(null, this, ZalnedexContainerWrap.class, "17");
    if (result != PatchProxyResult.class) {
      return (PageContext) result;
    }

    return container.getPageContext();
  }

  @Override
  public void setErrorHandler(ListProvider onError) {

    if (PatchProxy.applyVoidOneRefs(onError, this, ZalnedexContainerWrap.class, "18")) {
      return;
    }

    container.setErrorHandler(onError);
  }

  @Override
  public void scheduleTask(long delay, ListProvider callable) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidTwoRefs(delay, callable, this, ZalnedexContainerWrap.class, "19"))) {
      return;
    }
    container.scheduleTask(delay, callable);
  }

  @Override
  public void runWithResult(boolean checkDestroyed, ListProvider callable) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidTwoRefs(checkDestroyed, callable, this, ZalnedexContainerWrap.class, "21"))) {
      return;
    }
    container.runWithResult(checkDestroyed, callable);
  }

  @Override
  public void loadModule(PageContext context, boolean prefetch, ListProvider callback, String script) {

    if ((PatchProxy.isSupport(ZalnedexContainerWrap.class) && PatchProxy.applyVoidFourRefs(context, prefetch, callback, script, this, ZalnedexContainerWrap.class, "20"))) {
      return;
    }
    container.loadModule(context, prefetch, callback, script);
  }

  @Override
  public void addInitListener(CommentTextPresenter listener) {

    if (PatchProxy.applyVoidOneRefs(listener, this, ZalnedexContainerWrap.class, "5")) {
      return;
    }
    container.addInitListener(listener);
  }

  @Override
  public boolean isDestroyed() {
    Object result = PatchProxy.apply(null, this, ZalnedexContainerWrap.class, "26");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return container.isDestroyed();
  }

  @Override
  public void refresh() {
    if (PatchProxy.applyVoid(null, this, ZalnedexContainerWrap.class, "29")) {
      return;
    }
    // refresh tolerates a missing container and does nothing, unlike the lifecycle methods below,
    // which dereference it unchecked.
    if (container != null) {
      container.refresh();
    }
  }

  @Override
  public void onResume() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContainerWrap.class, "25")) {
      return;
    }
    // Lifecycle calls are forwarded one to one and this wrapper keeps no lifecycle state, so the
    // order of onResume, onPause, onStop and onDestroy is left to the caller and the container.
    container.onResume();
  }

  @Override
  public void onPause() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContainerWrap.class, "22")) {
      return;
    }
    container.onPause();
  }

  @Override
  public void onStop() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContainerWrap.class, "24")) {
      return;
    }
    container.onStop();
  }

  @Override
  public void onDestroy() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContainerWrap.class, "23")) {
      return;
    }
    // onDestroy leaves the container field set, so later calls still reach the destroyed container
    // rather than failing on null.
    container.onDestroy();
  }

  @Override
  public V8JsonProxyObject convertJson(JsonObject jsonObject) {
    Object result = PatchProxy.applyOneRefs(jsonObject, this, ZalnedexContainerWrap.class, "28");
    if (result != PatchProxyResult.class) {
      return (V8JsonProxyObject) result;
    }

    // Null input or a missing container yields null instead of an exception; wrapJavaObject and
    // wrapAsProxy follow the same rule.
    if ((jsonObject == null) || (container == null)) {
      return null;
    }

    return container.convertJson(jsonObject);
  }

  @Override
  public V8JsonProxyObject wrapJavaObject(Serializable obj) {
    Object result = PatchProxy.applyOneRefs(obj, this, ZalnedexContainerWrap.class, "27");
    if (result != PatchProxyResult.class) {
      return (V8JsonProxyObject) result;
    }

    if ((obj == null) || (container == null)) {
      return null;
    }
    return container.wrapJavaObject(obj);
  }

  @Override
  public V8ObjectProxy wrapAsProxy(Object obj) {
    Object result = PatchProxy.applyOneRefs(obj, this, ZalnedexContainerWrap.class, "30");
    if (result != PatchProxyResult.class) {
      return (V8ObjectProxy) result;
    }

    if ((obj == null) || (container == null)) {
      return null;
    }
    return container.wrapAsProxy(obj);
  }
}
