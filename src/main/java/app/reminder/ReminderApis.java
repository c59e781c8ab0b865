/*
 * Exposes one shared ReminderApis, created on first use through its Holder class; it passes the
 * tag ReminderApis and false to ToastErrorLogger.
 */
package app.reminder;

import app.debuglog.ToastErrorLogger;

public final class ReminderApis extends ToastErrorLogger {
  public static final class Holder {

    public static final ReminderApis instance = new ReminderApis();
  }

  public static ReminderApis getInstance() {
    return ReminderApis.Holder.instance;
  }

  public ReminderApis() {
    super("ReminderApis", false);
  }
}
