package cleaner.config;

import java.util.Map;

import json.JsonKey;

public class DiskClearConfig {
  @JsonKey("enableLowDiskModeAutoClear")
  public boolean enableLowDiskModeAutoClear = true;
  @JsonKey("enableLowDiskModeAlert")
  public boolean enableLowDiskModeAlert = false;
  @JsonKey("disk_clear_interval")
  public long diskClearInterval = 24 * 60 * 60;
  @JsonKey("lowDiskFreeSize")
  public long lowDiskFreeSizeLimit = 600 * 1024 * 1024;

  /**
   * Null unless the JSON supplies the key; readers must handle a missing map.
   */
  @JsonKey("lowDiskModuleLimit")
  public Map<String, Long> moduleLimits;
  @JsonKey("normalDiskModuleLimit")
  public Map<String, Long> normalmoduleLimits;
  @JsonKey("app_size_limit")
  public long appSizeLimit = 600*1024*1024;

  @JsonKey("enableUploadDiskInfo")
  public boolean enableUploadDiskInfo = false;
  @JsonKey("manualClearCacheTimeout")
  public int manualClearCacheTimeout = 5;
  @JsonKey("hideAppTotalDiskSize")
  public boolean hideAppTotalDiskSize = false;
  @JsonKey("autoClearMoreFiles")
  public boolean autoClearMoreFiles = false;
}
