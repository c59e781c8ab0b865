package app.download;

import java.io.Serializable;
import java.util.Map;

/** What a middleware download asks for: url, target folder and file, business and mode. */
public class DownloadTaskBuilder {
  public String url;
  public String destinationDir;
  public String destinationFileName;
  public String bizType;
  public String sdkName;
  /** "enqueue" runs at once, "pre_download" waits behind others. */
  public String downloadMode;
  /** 1: any network, 2: Wi-Fi only. */
  public int downloadPolicy;
  public String type;
  public Map<String, Serializable> extras;

  public void setUrl(String url) {
    this.url = url;
  }

  public void setDestination(String dir, String fileName) {
    this.destinationDir = dir;
    this.destinationFileName = fileName;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public void setSdkName(String sdkName) {
    this.sdkName = sdkName;
  }

  public void setDownloadMode(String downloadMode) {
    this.downloadMode = downloadMode;
  }
}
