/*
 * Gson model for debug log settings: the diagnosis client log level and whether event debug
 * logging is enabled.
 */
package app.debuglog;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.debuglog.DiagnosisClientLogLevel;

public class DebugLogConfig {
  @SerializedName("diagnosis_client_log_level")
  public DiagnosisClientLogLevel mDiagnosisClientLogLevel;

  @SerializedName("enableDebugLogOfEvent")
  public boolean mEnableDebugLogOfEvent;
}
