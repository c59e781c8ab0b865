/*
 * Sends key/value pairs to EventReporter.logEvent unless the nested gate says to suppress them.
 * The gate returns true only on a debug build whose debug preference has reporting turned off, so
 * it never suppresses a release build.
 */
package app.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.metrics2.EventReporter;

import hf3.Exported;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import reporting.Reporter;

import app.debug2.DebugPreference;
import app.debug2.DebugPreferenceHolder;

public final class KeyValueReporter implements Reporter {

  public static final DebugGate debugGate = new DebugGate(null);

  /**
   * 具体的上报方法
   */
  @Override
  public void report(String key, String value) {
    if (PatchProxy.applyVoidTwoRefs(key, value, this, KeyValueReporter.class, "1")) {
      return;
    }
    // A null key or value throws before the gate is checked.
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    if (debugGate.isDebugMode()) {
      return;
    }
    // Both arguments are passed on unchanged, with the fixed third argument 20.
    EventReporter.logEvent(key, value, 20);
  }

  public static final class DebugGate {

    public DebugGate() {
    }

    public DebugGate(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    @Exported
    public final boolean isDebugMode() {
      Object apply = PatchProxy.apply(null, this, DebugGate.class, "1");
      if (apply != PatchProxyResult.class) {
        return (boolean) apply;
      }
      // A release build skips the preference lookup and returns false.
      if (SystemUtil.isDebugBuild()) {
        DebugPreference preference = DebugPreferenceHolder.getInstance();
        Intrinsics.checkNotNullExpressionValue(preference, "TKDebugStorage.get()");
        if (!preference.isReportEnabled()) {
          return true;
        }
      }
      return false;
    }
  }
}
