/*
 * Gson-mapped cleanup path rules. One rule set covers internal package storage and one covers the
 * SD card, and each holds pattern-keyed paths and plain paths to clear.
 */
package cleaner.config;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CleanPathConfig {
  public static class PathRule {
    @SerializedName("patternPaths")
    public HashMap<String, String> mPatternPaths;
    @SerializedName("clearPaths")
    public List<String> mClearPaths;
  }

  @SerializedName("innerPackage")
  public PathRule mInnerPackage;
  @SerializedName("sdCard")
  public PathRule mSdCard;
}
