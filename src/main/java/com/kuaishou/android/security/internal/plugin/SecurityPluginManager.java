/*
 * Holds the shared security context: a class-keyed service map, the application Context, a
 * PluginRegistry and the current PluginSet. initPlugin stores the context and registry, fills the
 * map through PluginRegistrar, creates a new DefaultPluginState and loads the native library
 * through LibraryLoader. The outcome of that load is recorded as the load-so status on MainBridge.
 * Before initPlugin runs, every getter returns null, and getService finds nothing.
 */
package com.kuaishou.android.security.internal.plugin;

import android.content.Context;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.base.log.SecurityLog;
import com.kuaishou.android.security.base.util.KSecurityTrack;
import com.kuaishou.android.security.bridge.main.MainBridge;
import com.kuaishou.android.security.internal.dispatch.LibraryLoader;
import com.kuaishou.android.security.internal.init.SecurityContextHolder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

/**
 * 核心服务插件管理器
 */
public class SecurityPluginManager implements SecurityContextHolder {
  /**
   * Raw-typed and filled only through registerServices, so getService rechecks each stored value
   * against the requested class.
   */
  public HashMap services = new HashMap<>();

  public boolean loadEnabled = true;

  public Context context = null;
  public PluginRegistry bundleHelper = null;
  public PluginSet pluginState = null;


  @Override
  public PluginSet getPluginState() {
    return pluginState;
  }

  @Override
  public PluginSet initPlugin(Context context, final PluginSet spec, PluginRegistry helper, String secAppKey, Object... params) throws KSException {
    // When patching is supported and a non-sentinel result comes back, that result replaces the
    // whole body below.
    if (PatchProxy.isSupport(SecurityPluginManager.class)) {
      Object result = PatchProxy.apply(new Object[]{
          context, spec, helper, secAppKey, params
      }, this, SecurityPluginManager.class, "2");
      if (result != PatchProxyResult.class) {
        return (PluginSet) result;
      }
    }
    // loadEnabled is cleared after a successful load; until then every call re-registers services,
    // replaces pluginState and loads the library again.
    if (this.loadEnabled) {
      this.context = context;
      this.bundleHelper = helper;
      this.registerServices();
      this.pluginState = new DefaultPluginState();
      // 加载 so 库并记录加载状态
      try {
        KSecurityTrack.sLog(26);
        long loadTime = System.currentTimeMillis();
        boolean validSo = LibraryLoader.loadLibrary(context);
        SecurityLog.log("KWGuardManager.loadLibrary=" + (System.currentTimeMillis() - loadTime) + "ms");
        KSecurityTrack.sLog(27);
        // A false result records "fail" and leaves loadEnabled set, so the next initPlugin call
        // runs the whole sequence again; only "succ" stops further loads.
        if (!validSo) {
          MainBridge.getInstance().getStatus().setLoadSoStatus("fail");
        } else {
          MainBridge.getInstance().getStatus().setLoadSoStatus("succ");
          this.loadEnabled = false;
        }
      } catch (Throwable th) {
        // Any Throwable is caught and recorded as error[message], which reads error[null] when the
        // throwable has no message; loadEnabled stays set for a retry.
        MainBridge.getInstance().getStatus().setLoadSoStatus(String.format("error[%s]", th.getMessage()));
      }
    }
    // The state is returned whether the load failed or not; only the load-so status tells the two
    // cases apart.
    return this.pluginState;
  }

  @Override
  public <T> T getService(Class<T> clazz) {
    Object result = PatchProxy.applyOneRefs(clazz, this, SecurityPluginManager.class, "3");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    Object service = null;
    if (null != clazz) {
      // A null clazz, a missing key, or a stored value not assignable to clazz all give null, so a
      // mismatched registration never reaches the caller's cast.
      service = services.get(clazz);
      if (null != service && !clazz.isAssignableFrom(service.getClass())) {
        service = null;
      }
    }
    return (T) service;
  }

  @Override
  public PluginRegistry getBundleHelper() {
    return this.bundleHelper;
  }

  @Override
  public Context getContext() {
    return this.context;
  }


  public final void registerServices() {
    if (PatchProxy.applyVoid(null, this, SecurityPluginManager.class, "1")) {
      return;
    }
    // PluginRegistrar gets the shared map and this manager, and writes into the same map on each
    // call.
    new PluginRegistrar().register(services, this);
  }


}
