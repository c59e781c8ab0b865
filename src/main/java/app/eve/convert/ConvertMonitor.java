/*
 * Holds a type and an event label with a start time, and logs a success line for them, or an error
 * line instead when the start time is still negative.
 */
package app.eve.convert;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logger;

public final class ConvertMonitor {
  public static final Companion Companion = new Companion(null);
  public final String event;
  public long startTime;
  public final String type;

  public ConvertMonitor(String str, String str2, DefaultConstructorMarker marker) {
    this.type = str;
    this.event = str2;
    // -1 marks "not started"; reportSuccess treats any negative startTime this way and logs the
    // error line instead of the success line.
    this.startTime = -1;
  }

  public final void reportSuccess() {
    // The logging runs only when PatchProxy.applyVoid returns false; otherwise the call ends
    // without any log.
    if (!PatchProxy.applyVoid(null, this, ConvertMonitor.class, "2")) {
      if (this.startTime < 0) {
        Logger.INSTANCE.log("LogEventConvertorMonitor type:" + this.type + " event:" + this.event + " onSuccess error with not start");
        return;
      }
      Logger.INSTANCE.log("LogEventConvertorMonitor type:" + this.type + " event:" + this.event + " onSuccess");
    }
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
