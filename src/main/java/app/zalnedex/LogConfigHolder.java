/*
 * Lazily builds one shared KsLogConfig, with logging switched off and ZalnedexLogInterceptor
 * placed at the head of its event chain, and returns it from getLogConfig.
 */
package app.zalnedex;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Unit;

public final class LogConfigHolder {

  public static final LogConfigHolder INSTANCE = new LogConfigHolder();

  public static volatile KsLogConfig logConfig;

  public final KsLogConfig getLogConfig() {
    Object result = PatchProxy.apply(null, this, LogConfigHolder.class, "1");
    if (result != PatchProxyResult.class) {
      return (KsLogConfig) result;
    }

    // Double-checked locking on the volatile field: the second null check under the class lock
    // stops two racing threads from each building a config.
    if (logConfig == null) {
      synchronized (LogConfigHolder.class) {
        if (logConfig == null) {
          KsLogConfig.Builder builder = new KsLogConfig.Builder();
          builder.setEnabled(false);
          logConfig = builder.putEvents(KsLogConfig.InsertEvent.HEAD, ZalnedexLogInterceptor.INSTANCE).build();
        }
        Unit unit = Unit.INSTANCE;
      }
    }

    return logConfig;
  }
}
