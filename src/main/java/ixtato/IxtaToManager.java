/*
 * Keeps the current list of daily peak-rate configs for the download module and answers queries
 * against it. ConfigFetchTask, queued through invokeFetchTask, sets each entry's enabled flag with
 * updateEnabledState and then calls updateConfigs. That method swaps the volatile configs list and
 * promotes tasks on a dispatcher when a strategy-1 window has just ended. getConfigByType reads a
 * snapshot of that list, while isPeakTask and findFirstMatchingTask instead match task biz types
 * against downloader.ixtaToBizTypes. Each method except getInstance first consults PatchProxy and
 * returns early when it handles the call.
 */
package ixtato;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DispatcherManager;
import com.velbeno.download.DownloadConfig;
import com.velbeno.download.DownloadDispatcher;
import com.velbeno.download.DownloadTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import utility.DelayedTasks;

/**
 * 限流管理器，
 * 按每日时间段生效的限流配置，拉取频率1min/次，获取到后刷新至内存中。
 **/
public final class IxtaToManager {
  /**
   * Singleton for IxtaToManager
   */
  public static final IxtaToManager INSTANCE = new IxtaToManager();
  /**
   * 待更新的配置列表，
   * 为 null 时表示第一次拉取。
   */
  public volatile List<IxtaToConfig> configs = null;

  public static IxtaToManager getInstance() {
    return INSTANCE;
  }

  /**
   * A null value makes isPeakTask return false and findFirstMatchingTask return null.
   * ConfigFetchTask reads its config provider from this field.
   */
  @SuppressLint("StaticFieldLeak")
  public DownloadConfig downloader;

  /**
   * 延迟指定毫秒后执行配置拉取任务。
   **/
  public final void invokeFetchTask(long delayMillis) {
    if (PatchProxy.isSupport(IxtaToManager.class)
        && PatchProxy.applyVoidOneRefs(delayMillis, this, IxtaToManager.class, "2")) {
      return;
    }
    // The queued ConfigFetchTask reschedules itself through this method, which forms the
    // one-minute poll.
    DelayedTasks.postDelayed(new ConfigFetchTask(this), delayMillis);
  }

  public IxtaToConfig getConfigByType(int type) {
    if (PatchProxy.isSupport(IxtaToManager.class)) {
      Object patchWrapper =
          PatchProxy.applyOneRefs(type, this, IxtaToManager.class, "5");
      if (patchWrapper != PatchProxyResult.class) {
        return (IxtaToConfig) patchWrapper;
      }
    }

    // The volatile field is read once, so a concurrent swap in updateConfigs cannot change the
    // list mid-loop. For example, with [type 2 disabled, type 2 enabled], a query for 2 returns
    // the second entry.
    List<IxtaToConfig> configsTemp = configs;
    if (configsTemp == null || configsTemp.isEmpty()) {
      return null;
    }
    for (int i = 0; i < configsTemp.size(); i++) {
      IxtaToConfig config = configsTemp.get(i);
      if (config.enabled && config.downloadType == type) {
        return config;
      }
    }
    return null;
  }

  public Boolean isPeakTask(DownloadTask task) {
    Object patchWrapper =
        PatchProxy.applyOneRefs(task, this, IxtaToManager.class, "6");
    if (patchWrapper != PatchProxyResult.class) {
      return (Boolean) patchWrapper;
    }

    DownloadConfig downloader = this.downloader;
    if (downloader == null) {
      return false;
    }
    List<String> bizTypes = downloader.ixtaToBizTypes;
    // ixtaToBizTypes is assumed non-null. An empty list means no task counts as peak.
    if (bizTypes.isEmpty()) {
      return false;
    }
    // List.contains uses String.equals, so a biz type must match an entry exactly.
    return bizTypes.contains(task.getBizType());
  }


  public final void updateConfigs(List<IxtaToConfig> newConfigs) {
    if (PatchProxy.applyVoidOneRefs(newConfigs, this, IxtaToManager.class, "4")) {
      return;
    }

    // The first fetch only stores the list; there is no earlier window that could have ended.
    if (configs == null) {
      configs = newConfigs;
      return;
    }

    // Uses List.equals, which compares elements with IxtaToConfig.equals, so unchanged
    // configs skip the wake-up pass.
    if (newConfigs.equals(configs)) {
      return;
    }

    // Snapshots the previous entries before configs is pointed at the new list.
    List<IxtaToConfig> oldConfigs = new ArrayList<>(configs);
    configs = newConfigs;

    // Entries are paired by index, and entries beyond the shorter list's length are not examined.
    // Example: old [A enabled, strategy 1] and new [A disabled] promote tasks for A's type. Types
    // 0, 1 and 4 use the reserved dispatcher and every other type uses the default dispatcher.
    for (int i = 0; i < newConfigs.size() && i < oldConfigs.size(); i++) {
      IxtaToConfig newConfig = newConfigs.get(i);
      IxtaToConfig oldConfig = oldConfigs.get(i);

      // 若 OldConfig 不在限流时间片，则跳过
      if (!oldConfig.enabled || oldConfig.strategy != 1) {
        continue;
      }
      // 若 NewConfig 在限流时间片，则跳过
      if (newConfig.enabled) {
        continue;
      }
      // 限流结束，唤醒对应调度器中被限流的任务
      int downloadType = oldConfig.downloadType;
      (downloadType != 0 && downloadType != 4 && downloadType != 1
          ? DispatcherManager.Holder.defaultDispatcher
          : DispatcherManager.Holder.reservedDispatcher)
          .promoteTasks(DownloadDispatcher.PromoteTaskReason.IxtaTo);
    }
  }


  /**
   * Collections are scanned in argument order, so a match in an earlier collection wins. The
   * result is null when there is no downloader, the biz list is empty or nothing matches.
   */
  public DownloadTask findFirstMatchingTask(Collection<DownloadTask>... taskList) {
    Object patchWrapper =
        PatchProxy.applyOneRefs(taskList, this, IxtaToManager.class, "7");
    if (patchWrapper != PatchProxyResult.class) {
      return (DownloadTask) patchWrapper;
    }

    DownloadConfig downloader = this.downloader;
    if (downloader == null) {
      return null;
    }
    List<String> bizTypes = downloader.ixtaToBizTypes;
    if (bizTypes.isEmpty()) {
      return null;
    }

    for (Collection<DownloadTask> tasks : taskList) {
      DownloadTask task = findFirstMatchingTask(tasks, bizTypes);
      if (task != null) {
        return task;
      }
    }
    return null;
  }

  private DownloadTask findFirstMatchingTask(Collection<DownloadTask> tasks,
                                             List<String> bizTypes) {
    Object patchWrapper =
        PatchProxy.applyTwoRefs(tasks, bizTypes, this, IxtaToManager.class, "8");
    if (patchWrapper != PatchProxyResult.class) {
      return (DownloadTask) patchWrapper;
    }

    // Returns the first match in the collection's own iteration order.
    for (DownloadTask task : tasks) {
      if (bizTypes.contains(task.getBizType())) {
        return task;
      }
    }
    return null;
  }

  public final void updateEnabledState(IxtaToConfig config) {
    if (PatchProxy.applyVoidOneRefs(config, this, IxtaToManager.class, "3")) {
      return;
    }

    // A null or malformed time makes parse throw. The flag then keeps its earlier value, which is
    // false for a freshly parsed config.
    try {
      SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
      // Formatting and reparsing with HH:mm drops the date, so now, begin and end fall on the same
      // day and compare by time of day alone.
      Date nowDate = df.parse(df.format(new Date()));
      Calendar now = Calendar.getInstance();
      now.setTime(nowDate);

      Date beginDate = df.parse(config.beginTime);
      Calendar begin = Calendar.getInstance();
      begin.setTime(beginDate);

      Date end = df.parse(config.endTime);
      Calendar endTime = Calendar.getInstance();
      endTime.setTime(end);

      // Both bounds are exclusive: for 20:00 to 22:00, 21:30 is enabled but exactly 20:00 is not.
      config.enabled = now.after(begin) && now.before(endTime);
    } catch (Throwable throwable) {
      // if config is invalid, skip
    }
  }
}
