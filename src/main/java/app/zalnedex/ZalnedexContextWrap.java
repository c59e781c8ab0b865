/*
 * Adapts a TKContext to the TKContextApi interface: it forwards script running, page attachment,
 * view creation and destruction, converts the caller's require handler and TKHandler into the
 * forms TKContext accepts, and exposes the runtime locker as tryLock, hasLock and unlock. Each
 * method first offers the call to PatchProxy keyed by this class, while the require method and the
 * success and failure callbacks built here key their hooks by their own anonymous class. Views
 * created here are wrapped in ZalnedexViewWrap, and evaluateScript reports completion through the
 * caller's EvaluateListener.
 */
package app.zalnedex;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.CalnoRo;
import com.velbeno.utility.Log;

import java.util.Objects;
import java.util.UUID;

import androidx.annotation.NonNull;

import tkcallback.DownloadDispatcher2;
import tkcallback.TKHandler;
import tkapi.PageContext;

import tkcontext.HandlerAdapter;
import tkcontext.TKContext;

import tkconfig.ScriptCallback;

public class ZalnedexContextWrap implements tkapi.TKContextApi {
  public TKContext tkContext;

  @Override
  public int getContextId() {
    Object result = PatchProxy.apply(null, this, ZalnedexContextWrap.class, "12");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    // Reads the field once into a local so the null check and the call use the same reference;
    // with no context the id is 0.
    TKContext t = tkContext;
    return (null != t) ? t.getContextId() : 0;
  }

  @Override
  public void onDestroy() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContextWrap.class, "11")) {
      return;
    }
    Log.info("TKContextWrap", "onDestroy: " + this);
    // tkContext is dereferenced without a check, so destroying a wrapper built with a null context
    // throws NullPointerException.
    tkContext.destroy();
  }

  public ZalnedexContextWrap(TKContext context) {
    this.tkContext = context;
    Log.info("TKContextWrap", "TKContextWrap: " + this.tkContext + ", " + this);
  }

  @Override
  public void setRequireHandler(@NonNull tkapi.TKContextApi.RequireHandler filter) {

    if (PatchProxy.applyVoidOneRefs(filter, this, ZalnedexContextWrap.class, "1")) {
      return;
    }

    tkContext.setRequireCall(new tkrequire.RequireCall() {
      @Override
      public Object require(String script, String scriptName, DownloadDispatcher2 customRequireCall) {

        // Inside the anonymous class, this and getClass() refer to the RequireCall, so patches are
        // keyed by that class, not by ZalnedexContextWrap.
        Object result = PatchProxy.applyThreeRefs(script, scriptName, customRequireCall, this, getClass(), "1");
        if (result != PatchProxyResult.class) {
          return result;
        }

        // The caller's handler receives the three arguments unchanged, and its result is returned
        // as the required module.
        return filter.require(script, scriptName, customRequireCall);
      }

      @Override
      public Object requireWithRoot(String str, String str2, String str3, DownloadDispatcher2 downloadDispatcher) {
        // Root-aware requires are not sent to filter directly; they go through
        // RequireCalls.requireWithRoot, with this RequireCall as its first argument.
        return tkrequire.RequireCalls.requireWithRoot(this, str, str2, str3, downloadDispatcher);
      }
    });
  }

  @Override
  public void setHandler(@NonNull TKHandler handler) {

    if (PatchProxy.applyVoidOneRefs(handler, this, ZalnedexContextWrap.class, "2")) {
      return;
    }

    TKContext context = this.tkContext;
    Objects.requireNonNull(context);
    // A second patch hook, keyed on TKContext, may claim the call; only when it does not is the
    // caller's handler wrapped in a HandlerAdapter bound to this context and installed on
    // context.core.
    if (!PatchProxy.applyVoidOneRefs(handler, context, TKContext.class, "6")) {
      context.core.handler = new HandlerAdapter(context, handler);
    }
  }

  @Override
  public boolean tryLock() {
    Object result = PatchProxy.apply(null, this, ZalnedexContextWrap.class, "6");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Context, runtime and locker are checked in that order, and any null link makes the result
    // false without trying to acquire.
    return (
            null != tkContext)
            && (null != tkContext.getRuntime())
            && (null != tkContext.getRuntime().getLocker())
            && tkContext.getRuntime().getLocker().tryAcquire();
  }

  @Override
  public boolean hasLock() {
    Object result = PatchProxy.apply(null, this, ZalnedexContextWrap.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return (
            null != tkContext)
            && (null != tkContext.getRuntime())
            && (null != tkContext.getRuntime().getLocker())
            && tkContext.getRuntime().getLocker().hasLock();
  }

  @Override
  public void unlock() {

    if (PatchProxy.applyVoid(null, this, ZalnedexContextWrap.class, "7")) {
      return;
    }
    // Release is skipped when any link is missing, so unlock on a wrapper without a runtime does
    // nothing.
    if ((null != tkContext)
            && (null != tkContext.getRuntime())
            && (null != tkContext.getRuntime().getLocker())) {
      tkContext.getRuntime().getLocker().release();
    }
  }

  @Override
  public void runScript(String script) {

    if (PatchProxy.applyVoidOneRefs(script, this, ZalnedexContextWrap.class, "4")) {
      return;
    }
    tkContext.runScript(script);
  }

  @Override
  public void attachPage(PageContext context, String script) {

    if (PatchProxy.applyVoidTwoRefs(context, script, this, ZalnedexContextWrap.class, "3")) {
      return;
    }
    tkContext.attachPage(context, script);
  }

  @Override
  public Object evaluateScriptWithReturn(String script, String scriptName, String infoFileName) {
    Object result = PatchProxy.applyThreeRefs(script, scriptName, infoFileName, this, ZalnedexContextWrap.class, "9");
    if (result != PatchProxyResult.class) {
      return result;
    }

    Log.info("TKContextWrap", "evaluateScriptWithReturn: scriptName " + scriptName + " rootDir " + infoFileName);
    // Runs with empty trace strings, -1 and a null callback and returns the evaluation result
    // directly; infoFileName sits in the position evaluateScript uses for rootDir.
    return tkContext.evaluate("", "", -1, script, scriptName, infoFileName, null);
  }

  @Override
  public tkapi.ElveLiaApi createView(Context context, String name, Object... dataParams) {
    Object result = PatchProxy.applyThreeRefs(context, name, dataParams, this, ZalnedexContextWrap.class, "10");
    if (result != PatchProxyResult.class) {
      return (tkapi.ElveLiaApi) result;
    }

    return new ZalnedexViewWrap(tkContext.createView(name, dataParams));
  }

  @Override
  public void evaluateScript(String script, String scriptName, String rootDir, tkapi.TKContextApi.EvaluateListener callback) {

    if (PatchProxy.applyVoidFourRefs(script, scriptName, rootDir, callback, this, ZalnedexContextWrap.class, "8")) {
      return;
    }
    TKContext context = this.tkContext;
    ScriptCallback scriptCallback = new ScriptCallback() {
      @Override
      public void success() {

        if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
          return;
        }
        callback.success();
      }

      @Override
      public void failed(Throwable throwable) {

        if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "2")) {
          return;
        }

        // Only failures are logged here, naming the script, before the caller's listener hears of
        // them.
        Log.info("TKContextWrap", "evaluateScript: failed " + scriptName + ", " + this);
        callback.failed(throwable);
      }
    };
    Objects.requireNonNull(context);
    if (!PatchProxy.applyVoidFourRefs(script, scriptName, rootDir, scriptCallback, context, TKContext.class, "11")) {
      // When tracing is on, each evaluation gets a fresh random UUID in its trace tag so separate
      // runs can be told apart; otherwise the tag is empty.
      context.evaluate((tkcontext.TraceConfig.traceEnabled ? CalnoRo.createTraceTag("", "", UUID.randomUUID().toString(), null, null) : ""), "", -1, script, scriptName, rootDir, scriptCallback);
    }
  }
}
