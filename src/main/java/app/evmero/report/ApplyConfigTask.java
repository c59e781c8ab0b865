/*
 * Applies a server-sent VaderConfig to the running Kanas client in four sections: app-usage
 * snapshot and report intervals, heartbeat state and interval, the host list, and the log-control
 * settings. Each section first calls PatchProxy and runs its built-in body only when that call
 * returns false. Interval and heartbeat values are staged on an editor from SnapshotStore and
 * passed to EditorUtils.apply, so accepted server values are kept across restarts. Helpers whose
 * values changed restart their schedules. A null config does nothing, and an uninitialized
 * AppUsageStatHelper or HeartBeatHelper makes run throw IllegalStateException.
 */
package app.evmero.report;

import android.content.SharedPreferences;

import app.telemetry.config.VaderConfig;
import util.StringUtils;
import com.kuaishou.android.vader.config.LogControlConfig;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.kanas.host.HostListManager;
import com.kwai.robust.PatchProxy;
import app.AppContext;
import json.JsonHelper;
import evmero.storage.SnapshotStore;
import prefs.EditorUtils;

import java.util.List;
import java.util.Objects;

public final class ApplyConfigTask implements Runnable {

  /**
   * Client whose log controller and read lock are used by the log-control section.
   */
  public final Kanas evmero;
  /**
   * May be null; then run does nothing beyond the null check on the client.
   */
  public final VaderConfig config;

  public ApplyConfigTask(Kanas evmero, VaderConfig config) {
    this.evmero = evmero;
    this.config = config;
  }

  @Override
  public final void run() {
    Kanas evmero = this.evmero;
    VaderConfig config = this.config;
    // A null client fails here with NullPointerException before any setting is touched.
    Objects.requireNonNull(evmero);
    if (config != null) {
      // Server values override the local defaults and are persisted; a missing value restores the local default.
      // Intervals are never set below one second.
      AppUsageStatHelper appUsageStatHelper = AppUsageStatHelper.getInstance();
      // All three interval updates run while holding the helper's monitor, so any code that
      // synchronizes on the same instance sees them as one step.
      synchronized (appUsageStatHelper) {
        if (!PatchProxy.applyVoidOneRefs(config, appUsageStatHelper, AppUsageStatHelper.class, "13")) {
          // Applying a config before the helper is initialized is treated as a caller error.
          if (!appUsageStatHelper.initialized) {
            throw new IllegalStateException();
          }
          // One editor serves all three interval sections; each section hands its staged change to
          // EditorUtils.apply.
          SharedPreferences.Editor editor = SnapshotStore.get().edit();
          long snapshotIntervalMs = config.snapshotIntervalMs;
          if (snapshotIntervalMs <= 0L) {
            EditorUtils.apply(editor.remove("app_usage_snapshot_interval_ms"));
            // The local snapshot interval is the smaller of the current report interval and the
            // configured save interval, e.g. report 60000 and save 30000 give 30000.
            long localSnapshotInterval = Math.min(appUsageStatHelper.reportInterval,
                Kanas.get().getConfig().getAppUsageSaveInterval());
            // The comparison uses the value before the one-second floor, so a local value of 500
            // leads to an interval of 1000 and a schedule restart.
            if (appUsageStatHelper.snapshotInterval != localSnapshotInterval) {
              appUsageStatHelper.snapshotInterval = Math.max(localSnapshotInterval, 1000L);
              AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                  "removeStartupConfig \uff0c mSnapshotInterval: " + appUsageStatHelper.snapshotInterval);
              appUsageStatHelper.startScheduleSnapshot();
            }
          } else if (appUsageStatHelper.snapshotInterval != snapshotIntervalMs) {
            // The floored value is both stored in the helper and persisted, e.g. a server value of
            // 300 is saved as 1000.
            EditorUtils.apply(editor.putLong("app_usage_snapshot_interval_ms",
                appUsageStatHelper.snapshotInterval = Math.max(snapshotIntervalMs, 1000L)));
            AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                "applyStartupConfig \uff0c mSnapshotInterval: " + appUsageStatHelper.snapshotInterval);
            // The snapshot schedule is restarted only when the interval actually changed.
            appUsageStatHelper.startScheduleSnapshot();
          }
          long firstReportIntervalMs = config.firstReportIntervalMs;
          if (firstReportIntervalMs <= 0L) {
            EditorUtils.apply(editor.remove("app_usage_first_report_interval_ms"));
            // Because the report interval is updated only further down, this fallback and the
            // snapshot fallback above are capped by the report interval from before this config;
            // this branch reassigns and logs without comparing to the current value.
            appUsageStatHelper.firstReportInterval = Math.max(Math.min(appUsageStatHelper.reportInterval,
                Kanas.get().getConfig().getAppUsageFirstReportInterval()), 1000L);
            AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                "removeStartupConfig \uff0c mFirstReportInterval: " + appUsageStatHelper.firstReportInterval);
          } else if (appUsageStatHelper.firstReportInterval != firstReportIntervalMs) {
            // Unlike the snapshot and report intervals, a changed first-report interval does not
            // restart any schedule here.
            EditorUtils.apply(editor.putLong("app_usage_first_report_interval_ms",
                appUsageStatHelper.firstReportInterval = Math.max(firstReportIntervalMs, 1000L)));
            AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                "applyStartupConfig \uff0c mFirstReportInterval: " + appUsageStatHelper.firstReportInterval);
          }
          long reportIntervalMs = config.reportIntervalMs;
          if (reportIntervalMs <= 0L) {
            EditorUtils.apply(editor.remove("app_usage_interval_ms"));
            long localReportInterval = Kanas.get().getConfig().getAppUsageReportInterval();
            if (appUsageStatHelper.reportInterval != localReportInterval) {
              appUsageStatHelper.setReportInterval(localReportInterval);
              AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                  "removeStartupConfig \uff0c mReportInterval: " + appUsageStatHelper.reportInterval);
              appUsageStatHelper.startScheduleReport();
            }
          } else if (appUsageStatHelper.reportInterval != reportIntervalMs) {
            // The persisted value is read back from the helper after the setter, so whatever the
            // setter stores is what gets saved.
            appUsageStatHelper.setReportInterval(reportIntervalMs);
            EditorUtils.apply(editor.putLong("app_usage_interval_ms", appUsageStatHelper.reportInterval));
            AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper",
                "applyStartupConfig \uff0c mReportInterval: " + appUsageStatHelper.reportInterval);
            appUsageStatHelper.startScheduleReport();
          }
        }
      }
      HeartBeatHelper heartBeatHelper = HeartBeatHelper.getInstance();
      // The enable flag and nextRequestPeriodMs are passed to the heartbeat section separately;
      // nextRequestPeriodMs is used as the heartbeat interval.
      Boolean enableHeartBeat = config.enableHeartBeat;
      Long heartBeatInterval = config.nextRequestPeriodMs;
      Objects.requireNonNull(heartBeatHelper);
      if (!PatchProxy.applyVoidTwoRefs(enableHeartBeat, heartBeatInterval, heartBeatHelper, HeartBeatHelper.class, "13")) {
        if (!heartBeatHelper.initialized) {
          throw new IllegalStateException();
        }
        SharedPreferences.Editor editor = SnapshotStore.get().edit();
        // A null flag removes both heartbeat keys and restores both fields from local config; this
        // branch neither starts nor stops the heartbeat.
        if (enableHeartBeat == null) {
          EditorUtils.apply(editor.remove("enable_heartbeat").remove("heartbeat_interval_ms"));
          heartBeatHelper.heartBeatEnabled = Kanas.get().getConfig().isAutoHeartBeatEvent();
          heartBeatHelper.setHeartBeatInterval(Kanas.get().getConfig().getHeartbeatInterval());
          AppContext.INSTANCE.getLogger().d("Evmero-HeartBeatHelper",
              "updateServerConfig server config is null use local config, mHeartBeatEnabled: "
                  + heartBeatHelper.heartBeatEnabled + ", mHeartBeatInterval: " + heartBeatHelper.heartBeatInterval);
        } else {
          // The flag is non-null here, so unboxing is safe; it is persisted only when it differs
          // from the current state.
          if (heartBeatHelper.heartBeatEnabled != enableHeartBeat.booleanValue()) {
            heartBeatHelper.heartBeatEnabled = enableHeartBeat;
            EditorUtils.apply(editor.putBoolean("enable_heartbeat", heartBeatHelper.heartBeatEnabled));
            AppContext.INSTANCE.getLogger().d("Evmero-HeartBeatHelper",
                "updateServerConfig use server config, mHeartBeatEnabled: " + heartBeatHelper.heartBeatEnabled);
          }
          // Only a present, positive interval is taken from the server; null, zero or negative
          // falls back to the local heartbeat interval.
          if (heartBeatInterval != null && heartBeatInterval > 0L) {
            if (heartBeatHelper.heartBeatInterval != heartBeatInterval.longValue()) {
              heartBeatHelper.setHeartBeatInterval(heartBeatInterval);
              EditorUtils.apply(editor.putLong("heartbeat_interval_ms", heartBeatHelper.heartBeatInterval));
              AppContext.INSTANCE.getLogger().d("Evmero-HeartBeatHelper",
                  "updateServerConfig use server config, mHeartBeatInterval: " + heartBeatHelper.heartBeatInterval);
            }
          } else {
            EditorUtils.apply(editor.remove("heartbeat_interval_ms"));
            heartBeatHelper.setHeartBeatInterval(Kanas.get().getConfig().getHeartbeatInterval());
            AppContext.INSTANCE.getLogger().d("Evmero-HeartBeatHelper",
                "updateServerConfig server config is null use local config, mHeartBeatInterval: "
                    + heartBeatHelper.heartBeatInterval);
          }
          // After a non-null server flag, the heartbeat is either stopped by dropping pending
          // message 3 from the helper's handler or restarted with the helper's report interval.
          if (!heartBeatHelper.checkEnableHeartBeat()) {
            heartBeatHelper.handler.removeMessages(3);
          } else {
            heartBeatHelper.startHeartBeat(HeartBeatHelper.getInstance().getReportInterval(), false);
          }
        }
      }
      List<String> hostList = config.hostList;
      HostListManager hostListManager = HostListManager.getInstance();
      Objects.requireNonNull(hostListManager);
      // The host list from the server is only taken over in the online environment.
      if (!PatchProxy.applyVoidOneRefs(config, hostListManager, HostListManager.class, "12") && StringUtils.isEqual(AppContext.INSTANCE.getEnvironmentName(), "online") && hostList != null && !hostList.isEmpty()) {
        // The shared list is cleared and refilled under its own lock, so code that synchronizes on
        // that list never sees it empty midway; a null or empty server list keeps the current
        // hosts.
        synchronized (hostListManager.hostList) {
          hostListManager.hostList.clear();
          hostListManager.hostList.addAll(hostList);
        }
      }
      LogControlConfig logControlConfig = config.logControlConfig;
      if (logControlConfig != null) {
        // Serialized once so the same JSON string is both stored and applied to the live
        // controller.
        String json = JsonHelper.INSTANCE.toJson(logControlConfig);
        SnapshotStore storage = SnapshotStore.get();
        Objects.requireNonNull(storage);
        if (!PatchProxy.applyVoidOneRefs(json, storage, SnapshotStore.class, "7")) {
          // The editor is applied here, so the string is written by this line.
          EditorUtils.apply(storage.edit().putString("log_control_config", json));
        }
        // The live update is skipped when the client has no log controller yet; only the stored
        // string remains then.
        if (!PatchProxy.applyVoidOneRefs(json, evmero, Kanas.class, "15")) {
          // A read lock suffices because the controller reference is only read here; exceptions
          // from applyConfig are logged and the lock is always released in finally.
          evmero.rwLock.readLock().lock();
          try {
            if (evmero.logController != null) {
              evmero.logController.applyConfig(json);
            }
          } catch (Exception e) {
            AppContext.INSTANCE.getLogger().e("Evmero", "updateLogControlConfig", e);
          } finally {
            evmero.rwLock.readLock().unlock();
          }
        }
      }
    }
  }
}
