/*
 * Gson payload describing a bundle task: id, version code and name, task id, platform and an int
 * priority. It shares the BundleId, BundleVersionCode, BundleVersion, TaskId and PlatformType keys
 * with BundleDownloadRecord, but reports priority under DownloadPriority rather than "priority".
 */
package app.bundle3;

import com.kwai.kxb.PlatformType;

import com.google.gson.annotations.SerializedName;

public class BundleTaskInfo {
  @SerializedName("BundleId")
  public final String bundleId;
  @SerializedName("BundleVersionCode")
  public final int versionCode;
  @SerializedName("BundleVersion")
  public final String versionName;
  @SerializedName("TaskId")
  public final long taskId;
  @SerializedName("PlatformType")
  public final PlatformType platformType;
  @SerializedName("DownloadPriority")
  public final int priority;

  public BundleTaskInfo(String bundleId, int versionCode, String versionName, long taskId,
      PlatformType platformType, int priority) {
    this.bundleId = bundleId;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.taskId = taskId;
    this.platformType = platformType;
    this.priority = priority;
  }
}
