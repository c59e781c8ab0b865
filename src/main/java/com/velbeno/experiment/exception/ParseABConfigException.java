/*
 * Checked exception that wraps the cause of a failed AB config parse together with the config key
 * and raw config JSON, adding both to toString.
 */
package com.velbeno.experiment.exception;

/**
 * 解析AB配置时发生异常
 */

public class ParseABConfigException extends Exception {
  public final String mKey;
  public final String mConfigJson;
  public final Throwable mCause;

  public ParseABConfigException(String key, String configJson, Throwable cause) {
    super(cause);

    mKey = key;
    mConfigJson = configJson;
    mCause = cause;
  }

  @Override
  public String toString() {
    return super.toString() + "; Key:" + mKey + "; configJson: " + mConfigJson;
  }
}
