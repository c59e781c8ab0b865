/*
 * Gson-mapped size limits for single files and duplicate files, defaulting to 10 and 1024.
 */
package cleaner.config;

import com.google.gson.annotations.SerializedName;

public class FileSizeLimitConfig {
  @SerializedName("fileSizeLimit")
  public long fileSizeLimit = 10;
  @SerializedName("dupFileSizeLimit")
  public long dupFileSizeLimit = 1024;
}
