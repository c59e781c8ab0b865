/*
 * Watches views entering and leaving the platform's accessibility id-to-view map. It does this by
 * reflectively swapping that map's internal SparseArray for a HookedSparseArray, which reports
 * puts and removals here. hook must run first: it moves status from UnHooked to Success or Failed,
 * and later calls just return that outcome. Only after success do onItemPut and onItemRemoved turn
 * the stored object into a View and pass it to the listener's attached or detached callback.
 */
package com.kwai.performance.stability.crash.monitor.ui.vnpe.hook;

import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.kwai.performance.stability.crash.monitor.util.ReflectUtils;

import monitor.EventReporter;
import monitor.MonitorLog;

import viewhook.HookedSparseArray;
import viewhook.SparseArrayChangeListener;
import viewhook.ViewAttachListener;

import viewutil.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewDetachHooker implements SparseArrayChangeListener {

  public static final Companion companion = new Companion(null);
  public final ViewAttachListener listener;
  /**
   * Starts as UnHooked and becomes Success in hook or Failed in reportHookFailure. No code resets
   * it.
   */
  public HookStatus status;

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public final boolean isHookSuccess() {
    return this.status == HookStatus.Success;
  }

  public ViewDetachHooker(ViewAttachListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    this.status = HookStatus.UnHooked;
  }

  @Override
  public void onItemPut(int virtualViewId, Object obj) {
    View view;
    // Ignore callbacks until a hook succeeds, and ignore objects that ViewUtils cannot turn into a
    // View.
    if (!isHookSuccess() || (view = ViewUtils.INSTANCE.toView(obj)) == null) {
      return;
    }

    this.listener.onViewAttached(view);
  }

  @Override
  public void onItemRemoved(int virtualViewId, Object obj) {
    View view;
    if (!isHookSuccess() || (view = ViewUtils.INSTANCE.toView(obj)) == null) {
      return;
    }

    this.listener.onViewDetached(view);
  }

  /**
   * Requires SDK above 28; on 28 or lower it records failure without any reflection. A null from
   * any reflective lookup, or any throwable, also marks the hooker Failed and reports it.
   */
  public final boolean hook() {
    int androidVersion = Build.VERSION.SDK_INT;
    if (this.status != HookStatus.UnHooked) {
      return isHookSuccess();
    } else if (androidVersion <= 28) {
      reportHookFailure("android version is too low,current=" + androidVersion + ", support min sdk=29", null);
      return false;
    } else {
      try {
        Object sIdManager = ReflectUtils.callStaticMethod("android.view.accessibility.AccessibilityNodeIdManager", "getInstance");
        if (sIdManager == null) {
          reportHookFailure("hook fail for sIdManager", null);
          return false;
        }

        Object mIdsToViews = ReflectUtils.getField(sIdManager, "mIdsToViews");
        if (mIdsToViews == null) {
          reportHookFailure("hook fail for mIdsToViews", null);
          return false;
        }

        SparseArray mSparseArray = (SparseArray) ReflectUtils.getField(mIdsToViews, "mSparseArray");
        if (mSparseArray == null) {
          reportHookFailure("hook fail for mSparseArray", null);
          return false;
        }

        // Swap in a wrapper so changes to the id-to-view map are reported to this hooker
        ReflectUtils.setField(mIdsToViews, "mSparseArray", new HookedSparseArray(this, mSparseArray));
      } catch (Throwable exception) {
        reportHookFailure("hook fail", exception);
        return false;
      }
      // Success is set only after the wrapper is in place, so callbacks stay ignored if setField
      // throws.
      this.status = HookStatus.Success;
      return true;
    }
  }

  /**
   * Marks the hooker Failed, then logs and reports the message with the stack trace. A null
   * exception gives an empty stack trace string from Log.getStackTraceString.
   */
  public final void reportHookFailure(String errMsg, Throwable exception) {
    this.status = HookStatus.Failed;
    String stackTrace = Log.getStackTraceString(exception);
    Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTraceString(exception)");
    MonitorLog.error("ViewTreeNPEMonitor", "hook fail for " + errMsg + " \n " + stackTrace);
    EventReporter.INSTANCE.logCustomEvent("view_detach_hooker_hook_fail", stackTrace, false);
  }

  public enum HookStatus {
    UnHooked,
    Success,
    Failed,
  }
}
