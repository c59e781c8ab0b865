/*
 * Checked exception for a failed parse of one AB config value, keeping the key, raw config JSON,
 * target type string and cause.
 */
package com.velbeno.experiment.exception;

/**
 * 解析AB配置值时发生异常
 */

public class ParseABConfigValueException extends Exception {
  public final String mKey;
  public final String mConfigJson;
  public final Throwable mCause;
  public final String mTypeString;

  public ParseABConfigValueException(String key, String configJson, String typeString, Throwable cause) {
    super(cause);

    mKey = key;
    mConfigJson = configJson;
    mTypeString = typeString;
    mCause = cause;
  }


  /**
   * Appends all three strings to the default text, so null fields print as "null".
   */
  public String toString() {
    return super.toString() + "; Key:" + mKey + "; configJson: " + mConfigJson + "; typeString:" + mTypeString;
  }
}
