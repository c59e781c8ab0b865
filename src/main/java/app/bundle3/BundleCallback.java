/*
 * Base callback for the stages of a bundle update: interface request, download, install, ditch,
 * check and rollback. Every method body here is empty of behaviour; subclasses override the stages
 * they need. Methods taking arguments first offer the call to PatchProxy, while the success,
 * failure, check and rollback-outcome hooks do not. A Flag object holds a single enabled boolean,
 * and BundleTrackingCallback replaces a wrapped callback's state with its own so both see one
 * Flag.
 */
package app.bundle3;

import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;

import java.util.List;

import bundleinfo.BundleInfo;

import kxb.remote.RemoteVersionRecord;

import versionrecord.PresetVersionRecord;

/**
 * Bundle更新各阶段的回调，默认不做处理
 */
public abstract class BundleCallback {

  /**
   * Not final, because a wrapping callback reassigns it to share one Flag instance. getState
   * returns whatever instance is currently assigned.
   */
  public Flag state = new Flag();

  public final Flag getState() {
    return state;
  }

  public void onInterfaceStart(String bundleId) {
    if (PatchProxy.applyVoidOneRefs(bundleId, this, BundleCallback.class, "2")) {
      return;
    }
  }

  public void onInterfaceResult(String bundleId, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(bundleId, throwable, this, BundleCallback.class, "3")) {
      return;
    }
  }

  public void onDownloadStart(RemoteVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleCallback.class, "4")) {
      return;
    }
  }

  /**
   * These no-argument and throwable-only hooks have no PatchProxy check, unlike the stage hooks
   * with config arguments.
   */
  public void onDownloadSucceeded() {}

  public void onDownloadFailed(Throwable throwable) {}

  public void onDownloadResult(
    RemoteVersionRecord config,
    DownloadPriority priority,
    Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(config, priority, throwable, this, BundleCallback.class, "5")) {
      return;
    }
  }

  public void onInstallStart(PresetVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleCallback.class, "8")) {
      return;
    }
  }

  public void onInstallSucceeded() {}

  public void onInstallFailed(Throwable throwable) {}

  public void onInstallResult(PresetVersionRecord config, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(config, throwable, this, BundleCallback.class, "9")) {
      return;
    }
  }

  public void onDitchStart(RemoteVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleCallback.class, "6")) {
      return;
    }
  }

  public void onDitchSucceeded() {}

  public void onDitchFailed(Throwable throwable) {}

  public void onDitchResult(RemoteVersionRecord config, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(config, throwable, this, BundleCallback.class, "7")) {
      return;
    }
  }

  public void onCheckStart() {}

  public void onCheckCompleted(Throwable throwable) {}

  public void onRollbackSucceeded() {}

  public void onRollbackFailed(Throwable throwable) {}

  /**
   * Receives the list of BundleInfo involved in the rollback together with the throwable
   * describing any failure.
   */
  public void onRollbackResult(List<BundleInfo> configs, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(configs, throwable, this, BundleCallback.class, "10")) {
      return;
    }
  }

  /**
   * Mutable holder whose enabled field starts false. Because one instance can be shared between
   * callbacks, a write through one is visible through all of them.
   */
  public static final class Flag {
    public boolean enabled;

    public final boolean isEnabled() {
      return enabled;
    }
  }
}
