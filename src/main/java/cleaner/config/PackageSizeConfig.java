/*
 * Gson-mapped lists of paths with an integer policy each, one list per storage area. A
 * recalculation interval and an optimization switch sit beside them.
 */
package cleaner.config;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PackageSizeConfig {

  public static class PackageSizeInfo {
    @SerializedName("path")
    public String mPath;
    @SerializedName("policy")
    public int mPolicy;
  }

  @SerializedName("innerPackage")
  public List<PackageSizeInfo> mInnerPackageSizeInfo;
  @SerializedName("sdCardPackage")
  public List<PackageSizeInfo> mSdCardPackageSizeInfo;
  @SerializedName("gifshow")
  public List<PackageSizeInfo> mGifshowPackageSizeInfo;
  /**
   * 24*60*60*1000 = 86,400,000 ms, one day. It still fits in an int before it widens to long.
   */
  @SerializedName("calIntervalMills")
  public long mCalIntervalMills = 24 * 60 * 60 * 1000;
  @SerializedName("isCalOptEnabled")
  public boolean mIsCalOptEnabled = false;
}
