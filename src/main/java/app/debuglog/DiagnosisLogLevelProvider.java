/*
 * Reads the diagnosis log level from the default preferences as the integer diagnosis_log_level,
 * defaulting to 0, and converts it with DiagnosisClientLogLevel.valueOfInt unless PatchProxy
 * supplies a value.
 */
package app.debuglog;

import com.kwai.framework.debuglog.DiagnosisClientLogLevel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DiagnosisLogLevelProvider {
  public int level;

  public static DiagnosisClientLogLevel getDiagnosisLogLevel() {
    Object proxy = PatchProxy.apply(null, null, DiagnosisLogLevelProvider.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (DiagnosisClientLogLevel) proxy;
    }

    return DiagnosisClientLogLevel.valueOfInt(
            DefaultPreferences.prefs.getInt("diagnosis_log_level", 0));
  }
}
