package app.offline.model;

import java.util.ArrayList;
import java.util.List;

/** What a page reports of one offline package: config, package on disk, and the requests it served. */
public class OfflinePackageInfo {
  public String hyId;
  public boolean hasConfig;
  public Boolean hasPackage = Boolean.FALSE;
  public int version;
  public int loadType;
  public int packageType;
  public Boolean isCommon;
  public int count;
  public List<String> urls = new ArrayList<>();
  public List<String> files = new ArrayList<>();

  public OfflinePackageInfo(String hyId) {
    this.hyId = hyId;
  }
}
