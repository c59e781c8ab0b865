/*
 * Wraps a BundleCallback: each overridden stage forwards to the wrapped delegate, if any, and then
 * logs an event through the AppSettings from SettingsHolder. Start hooks store
 * System.currentTimeMillis in a per-stage field. The matching result hook passes that time into
 * BundleUpdateRequest or createBundleInfo, so the report carries start and end times. toReportJson
 * turns a payload object into a flat JSON string with a result flag and, on failure, an error
 * text. One start time per stage is kept per instance, so the latest start of a stage is the one
 * its result reports.
 */
package app.bundle3;

import com.google.gson.Gson;
import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import bundleinfo.BundleInfo;

import defaults.BundleDefaults;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kxb.remote.RemoteVersionRecord;

import config.BundleConfig;

import app.config8.AppSettings;
import app.config8.SettingsHolder;

import versionrecord.PresetVersionRecord;

/**
 * 上报Bundle更新各阶段的埋点，并转发给被包装的回调
 */
public final class BundleTrackingCallback extends BundleCallback {

  /**
   * Milliseconds since the epoch. Each is 0 until its start hook runs, so a result before any
   * start reports a StartTime of 0.
   */
  public long interfaceStartTime;
  public long downloadStartTime;
  public long ditchStartTime;
  public long installStartTime;
  public final PlatformType platformType;
  public final BundleCallback delegate;

  public BundleTrackingCallback(PlatformType platformType, BundleCallback delegate) {
    this.platformType = platformType;
    this.delegate = delegate;
    // The delegate's state is replaced with this instance's Flag, so enabling through either
    // callback is seen by both. PatchProxy may take over this assignment.
    if (delegate != null) {
      // 与被包装的回调共用同一个状态
      BundleCallback.Flag flag = getState();
      if (!PatchProxy.applyVoidOneRefs(flag, delegate, BundleCallback.class, "1")) {
        delegate.state = flag;
      }
    }
  }

  @Override
  public void onInterfaceStart(String bundleId) {
    if (PatchProxy.applyVoidOneRefs(bundleId, this, BundleTrackingCallback.class, "1")) {
      return;
    }
    // The delegate runs before the event is logged, so it is notified even if building or logging
    // the report throws.
    if (delegate != null) {
      delegate.onInterfaceStart(bundleId);
    }

    interfaceStartTime = System.currentTimeMillis();
    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "KXB_BUNDLE_INTERFACE_START",
      toReportJson(
        new BundleUpdateRequest(
          bundleId,
          "".equals(bundleId),
          platformType,
          null,
          null
        ), null
      ),
      false, 4, null
    );
  }

  @Override
  public void onInterfaceResult(String bundleId, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(bundleId, throwable, this, BundleTrackingCallback.class, "2")) {
      return;
    }
    if (delegate != null) {
      delegate.onInterfaceResult(bundleId, throwable);
    }

    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "KXB_BUNDLE_INTERFACE_RESULT",
      toReportJson(
        new BundleUpdateRequest(
          bundleId,
          "".equals(bundleId),
          platformType,
          interfaceStartTime,
          System.currentTimeMillis()
        ), throwable
      ),
      false, 4, null
    );
  }

  @Override
  public void onDownloadStart(RemoteVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleTrackingCallback.class, "3")) {
      return;
    }
    if (delegate != null) {
      delegate.onDownloadStart(config);
    }

    downloadStartTime = System.currentTimeMillis();
    // A start time of -1 makes createBundleInfo leave both times null on this start event.
    BundleDownloadRecord bundleInfo = createBundleInfo(config, -1L);
    CharSequence patchUrl = config.getDiffUrl();
    // hasDiff is false for both a null and an empty diff URL, and true otherwise.
    bundleInfo.hasDiff = !(patchUrl == null || patchUrl.length() == 0);
    bundleInfo.diffMode = config.getDiffMode();
    // The version being replaced, taken from the config's currentVersionCode.
    bundleInfo.oldVersionCode = config.currentVersionCode;
    bundleInfo.appInstallTime = BundleDefaults.appInstallTime;
    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "kxb_bundle_download_start",
      toReportJson(bundleInfo, null),
      false, 4, null
    );
  }

  /**
   * Success and failure hooks only forward to the delegate; they log no event.
   */
  @Override
  public void onDownloadSucceeded() {
    if (PatchProxy.applyVoid(null, this, BundleTrackingCallback.class, "7")) {
      return;
    }
    if (delegate != null) {
      delegate.onDownloadSucceeded();
    }
  }

  @Override
  public void onDownloadFailed(Throwable throwable) {
    if (PatchProxy.applyVoidOneRefs(throwable, this, BundleTrackingCallback.class, "8")) {
      return;
    }
    if (delegate != null) {
      delegate.onDownloadFailed(throwable);
    }
  }

  @Override
  public void onDownloadResult(
    RemoteVersionRecord config,
    DownloadPriority priority,
    Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(config, priority, throwable, this, BundleTrackingCallback.class, "4")) {
      return;
    }
    if (delegate != null) {
      delegate.onDownloadResult(config, priority, throwable);
    }

    AppSettings settings = SettingsHolder.getSettings();
    BundleDownloadRecord bundleInfo = createBundleInfo(config, downloadStartTime);
    // The enum ordinal is reported, so reordering DownloadPriority constants changes the reported
    // numbers.
    bundleInfo.downloadPriority = priority.ordinal();
    AppSettings.DefaultImpls.logEvent$default(
      settings,
      "kxb_bundle_download_result",
      toReportJson(bundleInfo, throwable),
      false, 4, null
    );
  }

  @Override
  public void onInstallStart(PresetVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleTrackingCallback.class, "9")) {
      return;
    }
    if (delegate != null) {
      delegate.onInstallStart(config);
    }

    // Read later by onInstallResult as the start of the install interval.
    installStartTime = System.currentTimeMillis();
    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "KXB_BUNDLE_INSTALL_START",
      toReportJson(createBundleInfo(config, -1L), null),
      false, 4, null
    );
  }

  @Override
  public void onInstallResult(PresetVersionRecord config, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(config, throwable, this, BundleTrackingCallback.class, "10")) {
      return;
    }
    if (delegate != null) {
      delegate.onInstallResult(config, throwable);
    }

    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "KXB_BUNDLE_INSTALL_RESULT",
      toReportJson(
        createBundleInfo(config, installStartTime),
        throwable
      ),
      false, 4, null
    );
  }

  @Override
  public void onDitchStart(RemoteVersionRecord config) {
    if (PatchProxy.applyVoidOneRefs(config, this, BundleTrackingCallback.class, "5")) {
      return;
    }
    if (delegate != null) {
      delegate.onDitchStart(config);
    }

    // Read later by onDitchResult as the start of the ditch interval.
    ditchStartTime = System.currentTimeMillis();
    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "kxb_bundle_ditch_start",
      toReportJson(createBundleInfo(config, -1L), null),
      false, 4, null
    );
  }

  @Override
  public void onDitchResult(RemoteVersionRecord config, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(config, throwable, this, BundleTrackingCallback.class, "6")) {
      return;
    }
    if (delegate != null) {
      delegate.onDitchResult(config, throwable);
    }

    AppSettings.DefaultImpls.logEvent$default(
      SettingsHolder.getSettings(),
      "kxb_bundle_ditch_result",
      toReportJson(
        createBundleInfo(config, ditchStartTime),
        throwable
      ),
      false, 4, null
    );
  }

  @Override
  public void onRollbackResult(List<BundleInfo> configs, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(configs, throwable, this, BundleTrackingCallback.class, "11")) {
      return;
    }
    if (delegate != null) {
      delegate.onRollbackResult(configs, throwable);
    }

    String report = toReportJson(new BundleConfigList(configs, platformType), throwable);
    // Rollback logs through logEvent directly, with the configs list and platform flattened into
    // the report.
    SettingsHolder.getSettings().logEvent("KXB_BUNDLE_ROLLBACK_RESULT", report, false);
  }

  /**
   * startTime小于0时不记录开始和结束时间
   */
  public final BundleDownloadRecord createBundleInfo(PresetVersionRecord config, long startTime) {
    // PatchProxy is consulted here only when isSupport reports the class as supported.
    if (PatchProxy.isSupport(BundleTrackingCallback.class)) {
      Object patched = PatchProxy.applyTwoRefs(config, startTime, this, BundleTrackingCallback.class, "13");
      if (patched != PatchProxyResult.class) {
        return (BundleDownloadRecord) patched;
      }
    }
    // Only RemoteVersionRecord configs carry a task id; other configs report -1. The source is
    // PRESET for a BundleConfig and REMOTE for everything else.
    long taskId = config instanceof RemoteVersionRecord ? config.getTaskId() : -1L;
    BundleSource bundleSource =
      config instanceof BundleConfig ? BundleSource.PRESET : BundleSource.REMOTE;

    // A start time of 2000 gives StartTime 2000 and an EndTime taken now, when the result hook
    // builds the record. A start time of -1 gives null for both.
    return new BundleDownloadRecord(
      config.getBundleId(),
      config.getVersionCode(),
      config.getVersionName(),
      bundleSource,
      taskId,
      platformType,
      startTime >= 0L ? Long.valueOf(startTime) : null,
      startTime >= 0L ? Long.valueOf(System.currentTimeMillis()) : null
    );
  }

  public final String toReportJson(Object param, Throwable throwable) {
    Object patched = PatchProxy.applyTwoRefs(param, throwable, this, BundleTrackingCallback.class, "12");
    if (patched != PatchProxyResult.class) {
      return (String) patched;
    }
    JsonObject json = new JsonObject();
    // result is 0 with the throwable's toString as error, or 1 when there is no throwable.
    if (throwable != null) {
      json.addProperty("result", 0);
      json.addProperty("error", throwable.toString());
    } else {
      json.addProperty("result", 1);
    }

    // Fields of param are copied to the top level. Since JsonObject.add replaces an existing key,
    // a param field named "result" or "error" would overwrite the status set above.
    if (param != null) {
      // 将参数对象的字段平铺到上报的json中
      JsonElement tree = new Gson().toJsonTree(param);
      Iterable entries = tree.getAsJsonObject().entrySet();
      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
        json.add((String) entry.getKey(), (JsonElement) entry.getValue());
      }
    }
    return json.toString();
  }
}
