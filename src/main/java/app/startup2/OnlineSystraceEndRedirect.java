/*
 * Robust redirect that only watches calls. isSupport always returns false, so nothing is
 * redirected. As a side effect, it ends the online systrace with argument 6 whenever the method
 * name equals the configured end method.
 */
package app.startup2;

import android.util.Log;

import com.kwai.robust.ChangeQuickRedirect;
import com.velbeno.gifshow.OnlineSystraceManager;
import com.velbeno.gifshow.tti.module.OnlineSystraceInitModule;

import service.ServiceLocator;

public class OnlineSystraceEndRedirect implements ChangeQuickRedirect {
  public final OnlineSystraceInitModule module;
  public final OnlineSystraceManager.AnyTraceConfig config;

  public OnlineSystraceEndRedirect(OnlineSystraceInitModule module, OnlineSystraceManager.AnyTraceConfig config) {
    this.module = module;
    this.config = config;
  }

  @Override
  public boolean isSupport(Object target, Object[] args, String methodName) {
    // A null methodName or config throws inside this block and is caught, so the watched call is
    // never disturbed.
    try {
      // End tracing when the configured end method is entered.
      if (methodName.equals(config.mEndMethod)) {
        ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).endTrace(6L);
      }
    }
    catch (Exception e) {
      Log.getStackTraceString(e);
    }
    // Returning false reports the call as not redirected, so accessDispatch is not relied on for a
    // result.
    return false;
  }

  @Override
  public Object accessDispatch(Object target, Object[] args, String methodName) {
    return null;
  }
}
