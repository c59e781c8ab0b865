/*
 * Relays app visibility changes to the AppLifecycleManager singleton: onForeground and
 * onBackground each forward to the matching manager call, but only when
 * AppLifecycleManager.sEnabled is true and neither PatchProxy check reports the call handled.
 */
package app.krn3;

import com.kuaishou.krn.lifecycle.AppLifecycleManager;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

/**
 * 监听App前后台
 */
public class KrnActivityLifecycleListener implements ActivityContext.AppVisibilityListener {
  public final KrnInitializer host;

  public KrnActivityLifecycleListener(KrnInitializer host) {
    this.host = host;
  }

  @Override
  public void onForeground() {
    // A true result from PatchProxy means a patch handled the call, so the default forwarding is
    // skipped.
    if (PatchProxy.applyVoid(null, this, KrnActivityLifecycleListener.class, "1")) {
      return;
    }
    AppLifecycleManager manager = AppLifecycleManager.getInstance();
    Objects.requireNonNull(manager);
    // The patch check runs first; sEnabled is read only if it returns false.
    if (!PatchProxy.applyVoid(null, manager, AppLifecycleManager.class, "3") && AppLifecycleManager.sEnabled) {
      manager.onForeground();
    }
  }

  @Override
  public void onBackground() {
    if (PatchProxy.applyVoid(null, this, KrnActivityLifecycleListener.class, "2")) {
      return;
    }
    AppLifecycleManager manager = AppLifecycleManager.getInstance();
    Objects.requireNonNull(manager);
    if (!PatchProxy.applyVoid(null, manager, AppLifecycleManager.class, "4") && AppLifecycleManager.sEnabled) {
      manager.onBackground();
    }
  }
}
