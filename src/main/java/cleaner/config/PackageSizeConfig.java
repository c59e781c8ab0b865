package cleaner.config;

import java.util.List;

import json.JsonKey;

public class PackageSizeConfig {

  public static class PackageSizeInfo {
    @JsonKey("path")
    public String mPath;
    @JsonKey("policy")
    public int mPolicy;
  }

  @JsonKey("innerPackage")
  public List<PackageSizeInfo> mInnerPackageSizeInfo;
  @JsonKey("sdCardPackage")
  public List<PackageSizeInfo> mSdCardPackageSizeInfo;
  @JsonKey("gifshow")
  public List<PackageSizeInfo> mGifshowPackageSizeInfo;
  @JsonKey("calIntervalMills")
  public long mCalIntervalMills = 24 * 60 * 60 * 1000;
  @JsonKey("isCalOptEnabled")
  public boolean mIsCalOptEnabled = false;
}
