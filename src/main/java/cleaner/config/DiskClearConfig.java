/*
 * Gson-mapped settings for disk cleanup. They cover low-disk auto clear and alerts, the clear
 * interval, free-space and app-size thresholds, and per-module limits for low and normal disk
 * states. Further switches govern upload, manual-clear timeout and display.
 */
package cleaner.config;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class DiskClearConfig {
  @SerializedName("enableLowDiskModeAutoClear")
  public boolean enableLowDiskModeAutoClear = true;
  @SerializedName("enableLowDiskModeAlert")
  public boolean enableLowDiskModeAlert = false;
  /**
   * Default is 24*60*60 = 86400, one day if counted in seconds.
   */
  @SerializedName("disk_clear_interval")
  public long diskClearInterval = 24 * 60 * 60;
  /**
   * Default is 600*1024*1024 = 629,145,600. The int product fits below 2^31, so it widens to long
   * without overflow.
   */
  @SerializedName("lowDiskFreeSize")
  public long lowDiskFreeSizeLimit = 600 * 1024 * 1024;

  @SerializedName("lowDiskModuleLimit")
  public Map<String, Long> moduleLimits;
  @SerializedName("normalDiskModuleLimit")
  public Map<String, Long> normalmoduleLimits;
  @SerializedName("app_size_limit")
  public long appSizeLimit = 600*1024*1024;

  @SerializedName("enableUploadDiskInfo")
  public boolean enableUploadDiskInfo = false;
  @SerializedName("manualClearCacheTimeout")
  public int manualClearCacheTimeout = 5;
  @SerializedName("hideAppTotalDiskSize")
  public boolean hideAppTotalDiskSize = false;
  @SerializedName("autoClearMoreFiles")
  public boolean autoClearMoreFiles = false;
}
