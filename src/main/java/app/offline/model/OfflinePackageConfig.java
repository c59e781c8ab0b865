package app.offline.model;

import java.util.LinkedHashMap;
import java.util.Map;

import app.hybrid.ResponseInfo;

/** An installed offline package: its version and the manifest that maps request paths to files. */
public class OfflinePackageConfig {
  public static final Companion Companion = new Companion();

  public String hyId = "";
  public int version;
  public int loadType;
  public int packageType;
  public boolean isImportant;
  public boolean isCommon;
  /** 1: installed from a full package, 2: from a patch. */
  public int installMode;
  public long size;
  public int fileCount;
  /** Request path (host + path) to the response it gets. */
  public Map<String, ResponseInfo> manifests = new LinkedHashMap<>();
  /** Host to the package folder holding its files. */
  public Map<String, String> hostMap = new LinkedHashMap<>();

  public OfflinePackageConfig() {}

  public OfflinePackageConfig(String hyId) {
    this.hyId = hyId;
  }

  public static final class Companion {
    Companion() {}
  }
}
