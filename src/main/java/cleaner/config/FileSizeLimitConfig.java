package cleaner.config;

import json.JsonKey;

public class FileSizeLimitConfig {
  @JsonKey("fileSizeLimit")
  public long fileSizeLimit = 10;
  @JsonKey("dupFileSizeLimit")
  public long dupFileSizeLimit = 1024;
}
