/*
 * Describes one bundle entry from the update response. It carries the bundle's identity and
 * version, the full-package download URLs and checksum, the diff-package URLs, checksum and mode,
 * and offline, priority, rollback and immediate-download flags. Gson fills the fields by their
 * serialized names, and the no-argument constructor supplies the values kept when a key is absent
 * from the JSON. equals, hashCode and toString each first ask PatchProxy for a replacement result.
 * When none is returned, they compare, hash or print all sixteen fields.
 */
package app.bundle5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BundleInfo {
  @SerializedName("bundleId")
  public final String bundleId;

  /**
   * Read from the "version" key. As a boxed Integer it can be null if the JSON says so, and it
   * stays -1 when the key is missing.
   */
  @SerializedName("version")
  public final Integer versionCode;

  @SerializedName("versionName")
  public final String versionName;

  /**
   * 全量更新 文件下载地址
   */
  @SerializedName("url")
  public final String url;
  /**
   * List form of the full-package download addresses, kept next to the single url; it defaults to
   * an empty list.
   */
  @SerializedName("urls")
  public final List<String> urls;

  /**
   * 全量更新 文件MD5
   */
  @SerializedName("checksum")
  public final String md5;

  /**
   * 任务id
   */
  @SerializedName("taskId")
  public final Long taskId;
  /**
   * 增量更新 文件下载地址
   */
  @SerializedName("diffUrl")
  public final String diffUrl;
  /**
   * List form of the diff-package download addresses; it defaults to an empty list.
   */
  @SerializedName("diffUrls")
  public final List<String> diffUrls;
  /**
   * 增量更新 文件MD5
   */
  @SerializedName("diffChecksum")
  public final String diffMd5;

  /**
   * 增量更新模式
   */
  @SerializedName("diffMode")
  public final String diffMode;

  /**
   * 额外信息
   */
  @SerializedName("extraInfo")
  public final String extraInfo;

  @SerializedName("offline")
  public final Boolean offline;

  @SerializedName("downloadPriority")
  public final Integer downloadPriority;

  @SerializedName("rollback")
  public final Boolean rollback;

  /**
   * Read from the "isGetNow" key. It defaults to true, while offline and rollback default to
   * false.
   */
  @SerializedName("isGetNow")
  public final Boolean canDownloadImmediately;

  public final String getBundleId() {
    return bundleId;
  }

  public final Boolean getOffline() {
    return offline;
  }

  public final Boolean getRollback() {
    return rollback;
  }

  public final Integer getVersionCode() {
    return versionCode;
  }

  /**
   * Sets the values that remain when the JSON omits a key: empty strings, -1 for version and task
   * id, empty lists, null diff mode and extra info, and priority 0.
   */
  public BundleInfo() {
    this.bundleId = "";
    this.versionCode = -1;
    this.versionName = "";
    this.url = "";
    this.urls = CollectionsKt.emptyList();
    this.md5 = "";
    this.taskId = -1L;
    this.diffUrl = "";
    this.diffUrls = CollectionsKt.emptyList();
    this.diffMd5 = "";
    this.diffMode = null;
    this.extraInfo = null;
    this.offline = Boolean.FALSE;
    this.downloadPriority = 0;
    // rollback copies offline, so both start as Boolean.FALSE.
    this.rollback = this.offline;
    this.canDownloadImmediately = Boolean.TRUE;
  }

  /**
   * Runs h = (h + fieldHash) * 31 over the sixteen fields in declaration order, counting null as
   * 0, with no final multiply after the last field. It uses the same fields as equals, so equal
   * objects hash alike.
   */
  @Override
  public int hashCode() {
    // PatchProxy.apply returns PatchProxyResult.class when no replacement is installed; any other
    // value is used as the result.
    Object proxyResult = PatchProxy.apply(null, this, BundleInfo.class, "3");
    if (proxyResult != PatchProxyResult.class) return ((Number) proxyResult).intValue();
    String bundleId = this.bundleId;
    // Worked example: bundleId hash 5 gives 5 * 31 = 155; a versionCode of -1 (Integer hash -1)
    // then gives (155 - 1) * 31 = 4774. Sums wrap on int overflow.
    int afterBundleId = (bundleId != null ? bundleId.hashCode() : 0) * 31;
    Integer versionCode = this.versionCode;
    int afterVersionCode = (afterBundleId + (versionCode != null ? versionCode.hashCode() : 0)) * 31;
    String versionName = this.versionName;
    int afterVersionName = (afterVersionCode + (versionName != null ? versionName.hashCode() : 0)) * 31;
    String url = this.url;
    int afterUrl = (afterVersionName + (url != null ? url.hashCode() : 0)) * 31;
    List<String> urls = this.urls;
    int afterUrls = (afterUrl + (urls != null ? urls.hashCode() : 0)) * 31;
    String md5 = this.md5;
    int afterMd5 = (afterUrls + (md5 != null ? md5.hashCode() : 0)) * 31;
    Long taskId = this.taskId;
    int afterTaskId = (afterMd5 + (taskId != null ? taskId.hashCode() : 0)) * 31;
    String diffUrl = this.diffUrl;
    int afterDiffUrl = (afterTaskId + (diffUrl != null ? diffUrl.hashCode() : 0)) * 31;
    List<String> diffUrls = this.diffUrls;
    int afterDiffUrls = (afterDiffUrl + (diffUrls != null ? diffUrls.hashCode() : 0)) * 31;
    String diffMd5 = this.diffMd5;
    int afterDiffMd5 = (afterDiffUrls + (diffMd5 != null ? diffMd5.hashCode() : 0)) * 31;
    String diffMode = this.diffMode;
    int afterDiffMode = (afterDiffMd5 + (diffMode != null ? diffMode.hashCode() : 0)) * 31;
    String extraInfo = this.extraInfo;
    int afterExtraInfo = (afterDiffMode + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31;
    Boolean offline = this.offline;
    int afterOffline = (afterExtraInfo + (offline != null ? offline.hashCode() : 0)) * 31;
    Integer downloadPriority = this.downloadPriority;
    int afterDownloadPriority = (afterOffline + (downloadPriority != null ? downloadPriority.hashCode() : 0)) * 31;
    Boolean rollback = this.rollback;
    int afterRollback = (afterDownloadPriority + (rollback != null ? rollback.hashCode() : 0)) * 31;
    Boolean canDownloadImmediately = this.canDownloadImmediately;
    return afterRollback + (canDownloadImmediately != null ? canDownloadImmediately.hashCode() : 0);
  }

  @Override
  public String toString() {
    Object proxyResult = PatchProxy.apply(null, this, BundleInfo.class, "2");
    if (proxyResult != PatchProxyResult.class) return (String) proxyResult;
    return "BundleInfo(bundleId=" + this.bundleId + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", urls=" + this.urls + ", md5=" + this.md5 + ", taskId=" + this.taskId + ", diffUrl=" + this.diffUrl + ", diffUrls=" + this.diffUrls + ", diffMd5=" + this.diffMd5 + ", diffMode=" + this.diffMode + ", extraInfo=" + this.extraInfo + ", offline=" + this.offline + ", downloadPriority=" + this.downloadPriority + ", rollback=" + this.rollback + ", canDownloadImmediately=" + this.canDownloadImmediately + ")";
  }

  @Override
  public boolean equals(Object obj) {
    // applyOneRefs passes obj along, so a replacement can decide equality by itself.
    Object proxyResult = PatchProxy.applyOneRefs(obj, this, BundleInfo.class, "4");
    if (proxyResult != PatchProxyResult.class) return (Boolean) proxyResult;
    // The same reference is equal at once. Otherwise obj must be a BundleInfo whose sixteen fields
    // all match under Intrinsics.areEqual, which treats two nulls as equal.
    if (this != obj) {
      if (obj instanceof BundleInfo) {
        BundleInfo bundleInfo = (BundleInfo) obj;
        if (Intrinsics.areEqual(this.bundleId, bundleInfo.bundleId) && Intrinsics.areEqual(this.versionCode, bundleInfo.versionCode) && Intrinsics.areEqual(this.versionName, bundleInfo.versionName) && Intrinsics.areEqual(this.url, bundleInfo.url) && Intrinsics.areEqual(this.urls, bundleInfo.urls) && Intrinsics.areEqual(this.md5, bundleInfo.md5) && Intrinsics.areEqual(this.taskId, bundleInfo.taskId) && Intrinsics.areEqual(this.diffUrl, bundleInfo.diffUrl) && Intrinsics.areEqual(this.diffUrls, bundleInfo.diffUrls) && Intrinsics.areEqual(this.diffMd5, bundleInfo.diffMd5) && Intrinsics.areEqual(this.diffMode, bundleInfo.diffMode) && Intrinsics.areEqual(this.extraInfo, bundleInfo.extraInfo) && Intrinsics.areEqual(this.offline, bundleInfo.offline) && Intrinsics.areEqual(this.downloadPriority, bundleInfo.downloadPriority) && Intrinsics.areEqual(this.rollback, bundleInfo.rollback) && Intrinsics.areEqual(this.canDownloadImmediately, bundleInfo.canDownloadImmediately)) {
          return true;
        }
      }
      // Reached for null, for non-BundleInfo objects and for any field mismatch.
      return false;
    }
    return true;
  }
}
