/*
 * Gson payload describing one bundle download, install or ditch event. BundleTrackingCallback
 * builds it through createBundleInfo, and toReportJson copies its serialized names into the event
 * JSON. Final fields come from the constructor, while the boxed fields below them are filled
 * afterwards and only for some events.
 */
package app.bundle3;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;

import com.google.gson.annotations.SerializedName;

public class BundleDownloadRecord {
  @SerializedName("BundleId")
  public final String bundleId;
  @SerializedName("BundleVersionCode")
  public final int versionCode;
  @SerializedName("BundleVersion")
  public final String versionName;
  @SerializedName("BundleSource")
  public final BundleSource bundleSource;
  @SerializedName("TaskId")
  public final long taskId;
  @SerializedName("PlatformType")
  public final PlatformType platformType;
  /**
   * StartTime and EndTime are both null when createBundleInfo gets a negative start time, as on
   * start events. Gson then omits them from the JSON.
   */
  @SerializedName("StartTime")
  public final Long startTime;
  @SerializedName("EndTime")
  public final Long endTime;

  /**
   * Set only for download results, from the DownloadPriority enum ordinal.
   */
  @SerializedName("priority")
  public Integer downloadPriority;

  /**
   * Set only on download start, from whether a diff URL is present.
   */
  @SerializedName("HasDiff")
  public Boolean hasDiff;

  @SerializedName("diffMode")
  public String diffMode;

  @SerializedName("oldVersionCode")
  public Integer oldVersionCode;


  @SerializedName("appInstallTime")
  public Long appInstallTime;

  public BundleDownloadRecord(String bundleId, int versionCode, String versionName, BundleSource bundleSource,
      long taskId, PlatformType platformType, Long startTime, Long endTime) {
    this.bundleId = bundleId;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.bundleSource = bundleSource;
    this.taskId = taskId;
    this.platformType = platformType;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
