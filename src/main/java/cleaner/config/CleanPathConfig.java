package cleaner.config;

import java.util.HashMap;
import java.util.List;

import json.JsonKey;

public class CleanPathConfig {
  public static class PathRule {
    @JsonKey("patternPaths")
    public HashMap<String, String> mPatternPaths;
    @JsonKey("clearPaths")
    public List<String> mClearPaths;
  }

  @JsonKey("innerPackage")
  public PathRule mInnerPackage;
  @JsonKey("sdCard")
  public PathRule mSdCard;
}
