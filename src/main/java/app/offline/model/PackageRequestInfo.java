package app.offline.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.hybrid.PackageInfo;

/**
 * What the server answered for one offline package (hyId) and where its download stands: full package
 * (packageType 1) or patch against an installed version (packageType 2).
 */
public class PackageRequestInfo {
  public String hyId = "";
  public int version;
  public int loadType;
  /** 1: full package, 2: patch package. */
  public int packageType;
  public boolean isImportant;
  public boolean isCommon;
  public String packageUrl = "";
  public String md5 = "";
  public String patchUrl = "";
  public String patchMd5 = "";
  /** Host of a request to the package folder that serves it. */
  public Map<String, String> domainFileMap = new LinkedHashMap<>();
  /** NONE, DOWNLOADING or DOWNLOADED. */
  public String status = "NONE";
  public long downloadCostTime;

  public PackageRequestInfo() {}

  public PackageRequestInfo(String hyId) {
    this.hyId = hyId;
  }

  /** Takes the server's info; the server's domain mapping lists the hosts each folder serves. */
  public static PackageRequestInfo from(PackageInfo info) {
    PackageRequestInfo request = new PackageRequestInfo(info.hyId);
    request.version = info.version;
    request.loadType = info.loadType;
    request.packageType = info.packageType;
    request.isImportant = info.isImportant;
    request.isCommon = info.isCommon;
    request.packageUrl = info.packageUrl;
    request.md5 = info.md5;
    if (info.patch != null) {
      request.patchUrl = info.patch.patchPackageUrl;
      request.patchMd5 = info.patch.md5;
    }
    if (info.domainMap != null) {
      for (Map.Entry<String, ? extends List<String>> entry : info.domainMap.entrySet()) {
        if (entry.getValue() == null) {
          continue;
        }
        for (String host : entry.getValue()) {
          request.domainFileMap.put(host, entry.getKey());
        }
      }
    }
    return request;
  }

  public boolean isDownloading() {
    return "DOWNLOADING".equals(status);
  }

  public void resetStatus() {
    status = "NONE";
    downloadCostTime = 0L;
  }

  /** Important packages may use any network; the others wait for Wi-Fi. */
  public int getDownloadPolicy() {
    return isImportant ? 1 : 2;
  }
}
