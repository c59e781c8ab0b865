/*
 * Gathers device and app state into a ClientStat.DeviceStatEvent. Battery readings arrive through
 * batteryReceiver. The first broadcast that has extras unregisters the receiver, stores
 * temperature, level and charging in volatile fields, and queues a DeviceStatTask on a
 * single-thread executor. buildDeviceStatEvent reads those fields together with display, memory,
 * CPU, audio, disk, telephony, notification and permission data. The battery values therefore stay
 * 0 and false until a broadcast has arrived.
 */
package com.kwai.kanas.helper;

import stat.evmero.DeviceStatTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import app.evmero.config.ConfigBase;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;

import app.AppContext;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import util.SystemUtils;
import util.StringUtils;
import util.TelephonyUtils;
import threads.NamedThreadFactory;
import uk2.DisplayMetricsUtil;

public class DeviceStatCollector {

  public final Context context;
  public final ConfigBase deviceConfig;
  /**
   * Uses one worker thread, so queued DeviceStatTask runs happen one after another in submission
   * order.
   */
  public final Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("device-stat-collector"));

  /**
   * Inside this anonymous StatReceiver, this refers to the receiver, so DeviceStatTask is given
   * the receiver. The battery fields it assigns belong to the enclosing collector.
   */
  public BroadcastReceiver batteryReceiver = new StatReceiver(this) {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (com.kwai.robust.PatchProxy.applyVoidTwoRefs(context, intent, this, getClass(), "1")) {
        return;
      }
      Bundle bundle = intent.getExtras();
      // A broadcast without extras is ignored, and the receiver stays registered for the next one.
      if (bundle == null) {
        return;
      }
      // 收到电量广播后注销接收器
      DeviceStatCollector collector = DeviceStatCollector.this;
      // Unregisters at most once: receiverRegistered guards the step and is cleared afterward,
      // even when unregistering throws. A PatchProxy hook on the collector can skip the step
      // entirely.
      if (!com.kwai.robust.PatchProxy.applyVoid(null, collector, DeviceStatCollector.class, "1") && collector.receiverRegistered) {
        try {
          UniversalReceiver.unregisterReceiver(collector.context.getApplicationContext(), collector.batteryReceiver);
        } catch (Exception e) {
          e.printStackTrace();
        }
        collector.receiverRegistered = false;
      }
      // Missing extras read as 0. A missing status reads as -1, which counts as not charging.
      batteryTemperature = bundle.getInt(BatteryManager.EXTRA_TEMPERATURE, 0);
      batteryLevel = bundle.getInt(BatteryManager.EXTRA_LEVEL, 0);
      int batteryStatus = bundle.getInt(BatteryManager.EXTRA_STATUS, -1);
      // Both the charging and the full states count, so a full battery still on power reports
      // true.
      charging = batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL;
      executor.execute(new DeviceStatTask(this));
    }
  };
  /**
   * Volatile so that values written in onReceive are visible to whichever thread builds the event.
   */
  public volatile boolean receiverRegistered;
  public volatile int batteryTemperature;
  public volatile int batteryLevel;
  public volatile boolean charging;

  public DeviceStatCollector(Context context, ConfigBase deviceConfig) {
    this.context = context;
    this.deviceConfig = deviceConfig;
  }

  public final ClientStat.DeviceStatEvent buildDeviceStatEvent() {
    Object result = com.kwai.robust.PatchProxy.apply(null,this, DeviceStatCollector.class,"2");
    if (result != com.kwai.robust.PatchProxyResult.class) return (ClientStat.DeviceStatEvent) result;

    DisplayMetrics metrics = DisplayMetricsUtil.getDisplayMetrics(context.getResources());

    ClientStat.DeviceStatEvent event = new ClientStat.DeviceStatEvent();
    event.osVersion = String.valueOf(Build.VERSION.SDK_INT);
    event.model = Build.MODEL;
    event.densityDpi = metrics.densityDpi;

    // With real metrics, the default display's size is used; if WindowManager is unavailable, the
    // fresh DisplayMetrics stays at 0 by 0. Otherwise, the resources' metrics are used.
    if (deviceConfig.isUseRealMetrics()) {
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics display = new DisplayMetrics();
      if (windowManager != null) {
        DisplayMetricsUtil.getMetrics(windowManager.getDefaultDisplay(), display);
      }
      event.screenWidth = display.widthPixels;
      event.screenHeight = display.heightPixels;
    } else {
      event.screenWidth = metrics.widthPixels;
      event.screenHeight = metrics.heightPixels;
    }

    event.battery = batteryLevel;
    event.batteryTemperature = batteryTemperature;
    event.charging = charging;
    event.shumengId = "";
    event.umengId = "";
    event.androidId = SystemUtils.getAndroidId(context);
    long totalMemory = SystemUtils.getTotalMemory(context);
    long freeMemory = SystemUtils.getAvailableMemory(context);
    // Shifting right by 20 divides by 2^20, so 4294967296 becomes 4096. The int cast keeps only
    // the low 32 bits.
    event.memory = (int) (totalMemory >> 20);
    double memoryUsage = 0;
    // Gives the percent in use: total 8000 and free 2000 give 100 - 100 * 0.25 = 75. A zero total
    // leaves 0 instead of dividing by zero.
    if (totalMemory != 0) {
      memoryUsage = 100 - 100 * (1.0f * freeMemory / totalMemory);
    }
    event.cpuCores = SystemUtils.getCpuCores();
    event.memoryUsage = memoryUsage;
    event.cpuUsage = SystemUtils.getCpuUsage();
    // Volume is scaled by 100. Brightness is multiplied by 100 and divided by 255, so a reading of
    // 255 gives 100 and 128 gives about 50.2.
    event.volume = 100 * SystemUtils.getVolume(context);
    event.brightness = SystemUtils.getBrightness(context) * 100 / 255.0F;
    AudioManager localAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    event.usingEarphone = null != localAudioManager && localAudioManager.isWiredHeadsetOn();
    event.diskAll = (int) (SystemUtils.getTotalDiskSize() >> 20);
    event.diskFree = (int) (SystemUtils.getFreeDiskSize() >> 20);
    // Sums the parent of the files directory and, when it exists, the parent of the external cache
    // directory. An exception is reported through the Kanas logger, and whatever was summed before
    // it is kept. Configured extra directories are added afterward, and the total is stored in
    // 2^20 units.
    long diskUsageSize = 0;
    try {
      diskUsageSize += SystemUtils.getDirSize(context.getFilesDir().getParentFile());
      File cacheDir = context.getExternalCacheDir();
      if (cacheDir != null) {
        diskUsageSize += SystemUtils.getDirSize(cacheDir.getParentFile());
      }
    } catch (Exception e) {
      Kanas.get().getConfig().getLogger().reportException(e);
    }

    for (File file : deviceConfig.getAppDiskUsageAdditionalDirs()) {
      diskUsageSize += SystemUtils.getDirSize(file);
    }
    event.appDiskUsed = (int) (diskUsageSize >> 20);
    event.imsi = TelephonyUtils.getImsi(context);
    event.imei = TelephonyUtils.getImei(context);
    List<String> imeis = TelephonyUtils.getImeis(context);
    event.imeis = imeis.toArray(new String[0]);
    event.oaid = StringUtils.nullToEmpty(Kanas.get().getConfig().getOaid().get());

    ClientStat.NotificationSettingPackage notificationSetting = new ClientStat.NotificationSettingPackage();

    boolean notificationEnabled = false;
    NotificationManagerCompat notificationCompat = NotificationManagerCompat.from(context);
    try {
      notificationEnabled = notificationCompat.areNotificationsEnabled();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Set to 3 when notifications are enabled, and to 2 when they are disabled or when the check
    // throws.
    if (notificationEnabled) {
      notificationSetting.notificationCenterSetting = 3;
    } else {
      notificationSetting.notificationCenterSetting = 2;
    }
    event.notificationSetting = notificationSetting;

    // Built only on API 23 and up; on older versions the field is left unset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      event.permissionAuthorizationStatus = new ClientStat.SwitchAuthorizationStatusPackage[]{
              buildSwitchAuthorizationStatus("camera", hasPermission("android.permission.CAMERA")),
              buildSwitchAuthorizationStatus("contacts", hasPermission("android.permission.READ_CONTACTS")),
              buildSwitchAuthorizationStatus("location", hasPermission("android.permission.ACCESS_FINE_LOCATION")),
              buildSwitchAuthorizationStatus("microphone", hasPermission("android.permission.RECORD_AUDIO")),
              buildSwitchAuthorizationStatus("phone", hasPermission("android.permission.READ_PHONE_STATE")),
              buildSwitchAuthorizationStatus("storage", hasPermission("android.permission.WRITE_EXTERNAL_STORAGE"))
      };
    }

    /* 仅在配置开启且有 ACCESS_WIFI_STATE 权限时采集mac */
    if (AppContext.INSTANCE.getConfig().isCollectMacEnabled()
            && hasPermission(android.Manifest.permission.ACCESS_WIFI_STATE)) {
      // Reached only when the config flag is on and the permission is granted. Because
      // hasPermission is false below API 23, the MAC is never read on older versions.
      event.mac = StringUtils.nullToEmpty(SystemUtils.getMacAddress(context));
    }
    return event;
  }

  /**
   * Always false below API 23. From API 23 on, true only when the context holds the permission.
   */
  public final boolean hasPermission(String permission) {
    Object result = com.kwai.robust.PatchProxy.applyOneRefs(permission,this, DeviceStatCollector.class,"4");
    if (result != com.kwai.robust.PatchProxyResult.class) return (Boolean) result;

    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Maps a true status to 3 and a false status to 2, the same coding used for the notification
   * setting.
   */
  public final ClientStat.SwitchAuthorizationStatusPackage buildSwitchAuthorizationStatus(String name, boolean status) {
    if (com.kwai.robust.PatchProxy.isSupport(DeviceStatCollector.class)) {
      Object result = com.kwai.robust.PatchProxy.applyTwoRefs(name, status, this, DeviceStatCollector.class, "3");
      if (result != com.kwai.robust.PatchProxyResult.class) return (ClientStat.SwitchAuthorizationStatusPackage) result;
    }

    ClientStat.SwitchAuthorizationStatusPackage packages = new ClientStat.SwitchAuthorizationStatusPackage();
    packages.name = name;
    packages.status = status ? 3 : 2;
    return packages;
  }


  /** The battery receiver: it knows its collector, and counts how many were made. */
  public abstract static class StatReceiver extends BroadcastReceiver {
    /**
     * Static and shared by every instance. It is incremented on each construction and never
     * decremented.
     */
    public static int registerCount;
    public final DeviceStatCollector outer;

    public StatReceiver(DeviceStatCollector outer) {
      this.outer = outer;
      registerCount++;
    }
  }
}
